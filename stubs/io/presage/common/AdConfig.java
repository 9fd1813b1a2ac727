// Stand-in for the Presage (Ogury) SDK: only the members this project uses.
package io.presage.common;

public class AdConfig {
}
