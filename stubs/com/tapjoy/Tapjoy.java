// Stand-in for the Tapjoy SDK: only the members this project uses.
package com.tapjoy;

public class Tapjoy {
}
