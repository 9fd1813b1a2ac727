// Stand-in for the AppsFlyer SDK: only the members this project uses.
package com.appsflyer;

public class AppsFlyerLib {
}
