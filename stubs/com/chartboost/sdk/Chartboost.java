// Stand-in for the Chartboost SDK: only the members this project uses.
package com.chartboost.sdk;

public class Chartboost {
}
