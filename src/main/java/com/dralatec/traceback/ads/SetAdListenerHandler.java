/*
 * Sets the listener given as the second argument on the Ad given as the first, and returns null
 * because the call has no result.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;
import com.dralatec.traceback.ads.AdBase.Entry;

import java.util.List;

final class SetAdListenerHandler implements Entry {
	@Override
	public final Object handle(List<Object> args, AdRequest2 context) {
		AmazonAdsProvider.setAdListenerValue((Ad) args.get(0),
				(AdListener) args.get(1));

		return null;
	}
}
