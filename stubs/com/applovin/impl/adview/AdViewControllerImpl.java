// Stand-in for the AppLovin SDK: only the members this project uses.
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
