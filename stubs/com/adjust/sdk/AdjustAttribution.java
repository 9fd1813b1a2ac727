// Stand-in for the Adjust SDK: only the members this project uses.
package com.adjust.sdk;

public class AdjustAttribution {
}
