/*
 * Retries an attribution request for a SingularAttribution. It stops as soon as data has been
 * delivered or the reflective flag read has never succeeded.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {

	private SingularAttribution owner;
	private AttributionCallback callback;

	RetryRunnable(SingularAttribution owner, AttributionCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void safeRun() {
		// attributionEnabled is set only after the flag read succeeds, so a run with no successful
		// read ends here.
		if (!owner.attributionEnabled || owner.fetched) {
			return;
		}
		try {
			++owner.retryCount;

			owner.requestAttributionData(callback);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				// The runnable reposts itself on the current thread's Handler only for a
				// RuntimeException, and only while the pre-incremented retryCount is below 20.
				if (owner.retryCount < 20) {
					new Handler().postDelayed(this, 5000);
				}
			}
		}
	}
}
