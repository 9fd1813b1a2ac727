// Stand-in for the Fyber SDK: only the members this project uses.
package com.fyber.reporters;

public class InstallReporter {
}
