/*
 * Callbacks for when an ad of a placement and type is displayed and then closed.
 */
package com.dralatec.traceback;

public interface AdListener {
    void adDisplayed(String placement, Advertising.AdType adType);

    void adClosed(String placement, Advertising.AdType adType);
}
