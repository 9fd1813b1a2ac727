// Stand-in for the Fyber SDK: only the members this project uses.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
