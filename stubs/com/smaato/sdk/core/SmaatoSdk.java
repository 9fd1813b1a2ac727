// Stand-in for the Smaato SDK: only the members this project uses.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
