package com.selvevel.homemakeover;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selvevel.homemakeover.permission.C2D_MESSAGE";
        public static final String homemakeover = "";
    }
}
