// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
