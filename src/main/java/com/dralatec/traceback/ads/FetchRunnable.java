/*
 * Starts an attribution request. It asks the owner for data once, then posts a RetryRunnable to
 * the main looper five seconds later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class FetchRunnable extends SafeRunnable {
	private SingularAttribution owner;
	private AttributionCallback callback;
	
	FetchRunnable(SingularAttribution owner, AttributionCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void safeRun() {
		owner.requestAttributionData(callback);

		// Check again after five seconds whether the data has arrived
		new Handler(Looper.getMainLooper()).postDelayed(
				new RetryRunnable(owner, callback), 5000);
	}
}
