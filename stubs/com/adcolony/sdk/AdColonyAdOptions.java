// Stand-in for the AdColony SDK: only the members this project uses.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
