// Stand-in for the AppLovin SDK: only the members this project uses.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
