// Stand-in for the Smaato SDK: only the members this project uses.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
