package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

/**
 * Task to check attribution availability and schedule a retry if no attribution is available yet.
 */
final class AttributionCheckTask extends SafeRunnable {
        private AttributionCallback callback;

        private AdjustAttributionProvider owner;

        /**
         * Constructor.
         *
         * @param a holder to retry attribution fetching
         * @param cb listener to report result to
         */
        AttributionCheckTask(AdjustAttributionProvider a, AttributionCallback cb) {
            this.owner = a;
            this.callback = cb;
        }

        @Override
        public final void safeRun() {
            try {
                AdjustAttribution attr = Adjust.getDefaultInstance().getAttribution();
                if (attr != null) {
                    if (attr != null) {
                        ThreadHelper.runOnMainThread(new AttributionReportTask(callback, attr));
                    }

                    owner.mainHandler = null;
                    owner.retryRunnable = null;
                    return;
                }

                synchronized (AdjustAttributionProvider.class) {
                    if (owner.retryEnabled) {
                        owner.mainHandler.postDelayed(owner.retryRunnable, 5000);
                    }
                }
            } catch (Throwable e) {
                // Adjust is unavailable or failed; the check is skipped.
            }
        }
    }
