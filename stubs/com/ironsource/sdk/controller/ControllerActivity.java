// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
