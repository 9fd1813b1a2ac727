// Stand-in for the Fyber Inneractive SDK: only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
