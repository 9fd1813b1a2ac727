// Stand-in for the Presage (Ogury) SDK: only the members this project uses.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
