package com.dralatec.traceback.ads;

/**
 * Callbacks for the result of an operation.
 */
public interface ReportCallback {
	/**
	 * Called when the operation succeeded.
	 */
	void onSuccess();

	/**
	 * Called when the operation failed.
	 */
	void onFailure();
}
