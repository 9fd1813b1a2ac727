package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class InterstitialEventRelay extends ScriptBridge {
	static int baseIndex = 1;
	private static char[] keyChars2;

	class BannerListener2 extends BannerAdEventListener implements ListenerHolder {
		private static int flowIndex;
		private static int flowCounter = 1;
		private static char[] keyChars = {};
		private static long keyLong = -4869887465988603840L;

		private BannerAdEventListener delegate;
		private EventCallback tracker;

		BannerListener2(BannerAdEventListener delegate, EventCallback tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdClicked(InMobiBanner inMobiBanner, Map map) {
			flowCounter = (flowIndex + 57) % 128;
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(206, '\0', 33).intern(), inMobiBanner, map);
			if (this.delegate != null) {
				this.delegate.onAdClicked(inMobiBanner, map);
				flowCounter = (flowIndex + 115) % 128;
			}
		}

		@Override
		public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
			flowIndex = (flowCounter + 23) % 128;
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(0, '\u4ffa', 41).intern(), inMobiBanner, adMetaInfo);
			if (this.delegate != null) {
				int step = flowIndex + 117;
				flowCounter = step % 128;
				this.delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(170, '\uea3c', 36).intern(), inMobiBanner, inMobiAdRequestStatus);
			if ((this.delegate != null ? 'S' : '!') == 'S') {
				flowIndex = (flowCounter + 117) % 128;
				this.delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
				flowIndex = (flowCounter + 5) % 128;
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			flowIndex = (flowCounter + 93) % 128;
			String eventName = decryptString(131, '\u790a', 39).intern();
			Object[] args = new Object[1];
			args[0] = inMobiBanner;
			InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
			if (this.delegate != null) {
				flowCounter = (flowIndex + 117) % 128;
				this.delegate.onAdLoadSucceeded(inMobiBanner);
			}
			int step = flowIndex + 1;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				((BannerListener2) null).superHashCode();
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
			int step = flowIndex + 85;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				String eventName = decryptString(118, '\uc7a2', 4).intern();
				Object[] args = new Object[3];
				args[1] = inMobiBanner;
				args[1] = adMetaInfo;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate == null) {
					return;
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(78, '\uc7a2', 53).intern(), inMobiBanner, adMetaInfo);
				if (this.delegate == null) {
					return;
				}
			}
			int next = flowCounter + 119;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				this.delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
				((BannerListener2) null).superHashCode();
			} else {
				this.delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
			}
			flowIndex = (flowCounter + 33) % 128;
		}

		@Override
		public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(41, '\0', 37).intern(), inMobiBanner, inMobiAdRequestStatus);
			if ((this.delegate != null ? '1' : '0') != '0') {
				flowCounter = (flowIndex + 91) % 128;
				this.delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
				flowIndex = (flowCounter + 111) % 128;
			}
		}

		@Override
		public void onAdDisplayed(InMobiBanner inMobiBanner) {
			int step = flowCounter + 51;
			flowIndex = step % 128;
			if (step % 2 == 0) {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(239, '\0', 35).intern(), inMobiBanner);
				if (this.delegate == null) {
					return;
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(22267, '\0', 59).intern(), inMobiBanner);
				if (this.delegate == null) {
					return;
				}
			}
			this.delegate.onAdDisplayed(inMobiBanner);
			flowIndex = (flowCounter + 79) % 128;
		}

		@Override
		public void onAdDismissed(InMobiBanner inMobiBanner) {
			flowCounter = (flowIndex + 3) % 128;
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(274, '\ue3cc', 35).intern(), inMobiBanner);
			if ((this.delegate == null ? 20 : 10) == 10) {
				this.delegate.onAdDismissed(inMobiBanner);
			}
			int step = flowIndex + 17;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onUserLeftApplication(InMobiBanner inMobiBanner) {
			int step = flowCounter + 11;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				String eventName = decryptString(3195, '\0', 75).intern();
				Object[] args = new Object[0];
				args[0] = inMobiBanner;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate != null) {
					this.delegate.onUserLeftApplication(inMobiBanner);
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(309, '\0', 43).intern(), inMobiBanner);
				if (this.delegate != null) {
					this.delegate.onUserLeftApplication(inMobiBanner);
				}
			}
			int next = flowIndex + 27;
			flowCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 37 / 0;
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
			int step = flowIndex + 55;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				String eventName = decryptString(26718, '\u5e0e', 88).intern();
				Object[] args = new Object[5];
				args[0] = inMobiBanner;
				args[1] = map;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate != null) {
					this.delegate.onRewardsUnlocked(inMobiBanner, map);
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(352, '\u5e0e', 39).intern(), inMobiBanner, map);
				if (this.delegate != null) {
					this.delegate.onRewardsUnlocked(inMobiBanner, map);
				}
			}
			int next = flowIndex + 123;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public void onRequestPayloadCreated(byte[] bArr) {
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(391, '\uff9e', 45).intern(), new Object[]{bArr});
			if (this.delegate != null) {
				flowCounter = (flowIndex + 111) % 128;
				this.delegate.onRequestPayloadCreated(bArr);
			}
			int step = flowIndex + 99;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				int trap = 47 / 0;
			}
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
			int step = flowCounter + 51;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				String eventName = decryptString(4216, '\u1bc3', 121).intern();
				Object[] args = new Object[0];
				args[0] = inMobiAdRequestStatus;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate == null) {
					return;
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(436, '\u1bc3', 52).intern(), inMobiAdRequestStatus);
				if (this.delegate == null) {
					return;
				}
			}
			int next = flowIndex + 3;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
			} else {
				this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public final Object getDelegate() {
			flowIndex = (flowCounter + 33) % 128;
			BannerAdEventListener listener = this.delegate;
			flowCounter = (flowIndex + 69) % 128;
			return listener;
		}

		// Decodes an obfuscated string from keyChars.
		private static String decryptString(int offset0, char offset1, int offset2) {
			char[] val = new char[offset2];
			int i = 0;
			while (true) {
				boolean singleStep = true;
				if (i >= offset2) {
					String result = new String(val);
					int exitStep = flowCounter + 111;
					flowIndex = exitStep % 128;
					if (exitStep % 2 != 0) {
						int trap = 30 / 0;
					}
					return result;
				}
				int step = flowIndex + 61;
				flowCounter = step % 128;
				if (step % 2 == 0) {
					singleStep = false;
				}
				if (singleStep) {
					val[i] = (char) (int) (keyChars[offset0 + i] ^ i * keyLong ^ offset1);
					i++;
					continue;
				}
				val[i] = (char) (int) ((keyChars[offset0 * i] - (i & keyLong)) / offset1);
				i += 6;
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
