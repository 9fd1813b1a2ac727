/*
 * Returns the Amazon ad type named by the first, String argument, or null if no name matches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.AdBase.Entry;

import java.util.List;

final class AdTypeResolver implements Entry {
	@Override
	public final Object handle(List<Object> args, AdRequest2 context) {
		return AmazonAdsProvider.parseAdType((String) args.get(0));
	}
}
