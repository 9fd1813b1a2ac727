// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
