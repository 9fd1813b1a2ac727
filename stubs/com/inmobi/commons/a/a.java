// Stand-in for the InMobi SDK: only the members this project uses.
package com.inmobi.commons.a;

public class a {
    public static String d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
