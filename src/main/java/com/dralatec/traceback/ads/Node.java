/*
 * Root type of an expression tree whose nodes evaluate to a ValueHolder.
 */
package com.dralatec.traceback.ads;

public abstract class Node {

    public abstract ValueHolder evaluate(Scope knownSymbols, AdHandlerManager mgr);

}
