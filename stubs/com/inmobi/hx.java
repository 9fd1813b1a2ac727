// Stand-in for the InMobi SDK: only the members this project uses.
package com.inmobi;

public class hx {
    public static String f() {
        return null;
    }
}
