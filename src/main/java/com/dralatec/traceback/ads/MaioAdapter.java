/*
 * Adapts the maio ads SDK to the AdBase bridge: it reports the SDK version, resolves string keys
 * to maio SDK classes through findClass, and registers two named handlers that either install a
 * maio listener or wrap one. The wrapper, AdListenerAdapter, passes each maio callback to the
 * owner's dispatch with an event name and the callback's arguments, then calls the wrapped
 * listener if one is set. Class keys, handler names and event names are built at run time by
 * decrypt and decode. Most methods read and rewrite static counters, so their values depend on the
 * order of calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdBase {
	/**
	 * Counters shared by the outer class's methods; each step stores (other counter + constant) %
	 * 128, so both stay in 0..127 and the parity of the new value picks a branch. Starting from 1,
	 * defaultValue computes (1 + 13) % 128 = 14, which is even.
	 */
	static int sequence = 1;
	static int lastSequence = 0;
	/**
	 * Character table that decrypt indexes with offset plus the character position; offset +
	 * length must stay inside it.
	 */
	private static char[] keyTable = {};
	/**
	 * Multiplier that decrypt scales by each character's index before mixing it in.
	 */
	private static long keySeed = 1346248990725302456L;

	public MaioAdapter(String defPrefix, IAgent ag) {
		super(defPrefix, ag);
	}

	/**
	 * Returns the version string reported by MaioAds as this adapter's default value.
	 */
	@Override
	public final String defaultValue() {
		int i = (sequence + 13) % 128;
		lastSequence = i;
		String defPrefix;
		if (i % 2 == 0) {
			defPrefix = MaioAds.getSdkVersion();
		} else {
			defPrefix = MaioAds.getSdkVersion();
			int length = ((Object[]) null).length;
		}
		return defPrefix;
	}

	// Maps a decrypted class key to the maio SDK class it stands for.
	@Override
	final Class findClass(String name) {
		// Switching on hashCode first means only one candidate name is decrypted per call, and
		// equals then confirms the match because different strings can share a hash. An unknown
		// hash, or a known hash with a different string, yields null. Two keys resolve to
		// AdFullscreenActivity and two to HtmlBasedAdActivity.
		Class key;
		switch (name.hashCode()) {
			case -1455130644:
				if (name.equals(decrypt(27, (char) 35697, 40).intern())) {
					key = AdFullscreenActivity.class;
					int i = (sequence + 39) % 128;
					lastSequence = i;
					if (i % 2 != 0) {
					}
				} else {
					key = null;
				}
				break;
			case -1303622385:
				if (name.equals(decrypt(155, (char) 0, 24).intern())) {
					key = MaioAdsListenerInterface.class;
					int i = (lastSequence + 123) % 128;
					sequence = i;
					if (i % 2 != 0) {
					}
				} else {
					key = null;
				}
				break;
			case -1069735125:
				if (name.equals(decrypt(125, (char) 0, 15).intern())) {
					key = MaioAdsInstance.class;
					int i = (sequence + 105) % 128;
					lastSequence = i;
					if (i % 2 != 0) {
					}
				} else {
					key = null;
				}
				break;
			case -278703286:
				boolean matches;
				matches = name.equals(decrypt(140, (char) 64708, 15).intern());
				if (matches) {
					key = MaioAdsListener.class;
				} else {
					key = null;
				}
				break;
			case 357386522:
				if (name.equals(decrypt(67, (char) 0, 19).intern())) {
					key = HtmlBasedAdActivity.class;
					int i = (sequence + 61) % 128;
					lastSequence = i;
					if (i % 2 != 0) {
					}
					int i2 = (sequence + 33) % 128;
					lastSequence = i2;
					if (i2 % 2 != 0) {
					}
				} else {
					key = null;
				}
				break;
			case 1645178237:
				// Preset to null so a hash match whose string differs still returns null.
				key = null;
				boolean matchesAdapter;
				matchesAdapter = name.equals(decrypt(179, (char) 20918, 26).intern());
				if (matchesAdapter) {
					// Resolves to this adapter's own wrapper class, so the bridge can look the
					// wrapper up by name like the SDK classes.
					key = AdListenerAdapter.class;
				}
				break;
			case 1914325723:
				if (name.equals(decrypt(86, (char) 0, 39).intern())) {
					key = HtmlBasedAdActivity.class;
				} else {
					key = null;
				}
				break;
			case 1819361677:
				if (name.equals(decrypt(7, (char) 0, 20).intern())) {
					key = AdFullscreenActivity.class;
					int i = (lastSequence + 55) % 128;
					sequence = i;
					if (i % 2 != 0) {
					}
				} else {
					key = null;
				}
				break;
			case -1799290762:
				if (name.equals(decrypt(0, (char) 18380, 7).intern())) {
					key = MaioAds.class;
				} else {
					key = null;
				}
				break;
			default:
				key = null;
				break;
		}
		return key;
	}

	@Override
	final Map<String, AdBase.Entry> createHandlers() {
		// Builds a new map on each call, keyed by decrypted handler names.
		Map<String, AdBase.Entry> handlers = new HashMap<String, Entry>();
		handlers.put(decrypt(205, (char) 0, 18).intern(), new Entry() {
			@Override
			public final Object handle(List<Object> args, AdRequest2 callback) {
				int i = (lastSequence + 15) % 128;
				sequence = i;
				// Installs args.get(0) as maio's listener and returns null. An empty list throws
				// IndexOutOfBoundsException, and a non-listener argument throws
				// ClassCastException.
				MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
				int i2 = (lastSequence + 9) % 128;
				sequence = i2;
				if (i2 % 2 == 0) {
					int i3 = 97 / 0;
				}
				return null;
			}
		});
		handlers.put(decrypt(223, (char) 0, 32).intern(), new AdBase.Entry() {
			@Override
			public final Object handle(List<Object> args, AdRequest2 callback) {
				// Wraps args.get(0) together with this request's callback, so events from the
				// wrapper dispatch with that callback as context. A null listener is accepted,
				// because every callback checks for null before forwarding.
				AdListenerAdapter adapter = new AdListenerAdapter((MaioAdsListenerInterface) args.get(0), callback);
				int i = (sequence + 35) % 128;
				lastSequence = i;
				return adapter;
			}
		});
		int i = (lastSequence + 121) % 128;
		sequence = i;
		if (i % 2 == 0) {
			int i1 = 55 / 0;
		}
		return handlers;
	}

	// Reports every listener callback through the bridge before passing it on to the wrapped listener.
	class AdListenerAdapter implements AdListenerCallback, MaioAdsListenerInterface {
		/**
		 * Outer instance whose dispatch receives every reported event.
		 */
		private MaioAdapter owner;
		/**
		 * Listener that events are forwarded to after dispatch; it may be null.
		 */
		private MaioAdsListenerInterface listener;
		/**
		 * Request callback passed as the context argument of every dispatch.
		 */
		private AdRequest2 context;

		AdListenerAdapter(MaioAdsListenerInterface listener, AdRequest2 callback) {
			this.owner = MaioAdapter.this;
			this.listener = listener;
			this.context = callback;
		}

		/**
		 * Returns the wrapped listener, possibly null, so the caller can recover what was wrapped.
		 */
		@Override
		public final Object getListener() {
			MaioAdsListenerInterface wrapped;
			int i = (sequence + 125) % 128;
			lastSequence = i;
			if (i % 2 != 0) {
				wrapped = this.listener;
				int length = ((Object[]) null).length;
			} else {
				wrapped = this.listener;
			}
			int i2 = (sequence + 67) % 128;
			lastSequence = i2;
			if (i2 % 2 != 0) {
				((AdListenerAdapter) null).superHashCode();
			}
			return wrapped;
		}

		/**
		 * Like every callback here, it reports to the bridge first and then forwards, so the
		 * bridge sees the event even when no listener is wrapped.
		 */
		@Override
		public void onInitialized() {
			int i = (sequence + 123) % 128;
			lastSequence = i;
			if (i % 2 != 0) {
				this.owner.dispatch(this, this.context, decode("").intern());
				if (this.listener != null) {
					this.listener.onInitialized();
				}
			} else {
				this.owner.dispatch(this, this.context, decode("").intern());
				if (this.listener != null) {
					this.listener.onInitialized();
				}
			}
			int i2 = (sequence + 85) % 128;
			lastSequence = i2;
			if (i2 % 2 != 0) {
				((AdListenerAdapter) null).superHashCode();
			}
		}

		@Override
		public void onFailed(FailNotificationReason reason, String zoneId) {
			int i = (lastSequence + 103) % 128;
			sequence = i;
			// Passes reason and zoneId as extra dispatch arguments, in the same order as the
			// callback's parameters.
			this.owner.dispatch(this, this.context, decode("").intern(), reason, zoneId);
			if (this.listener != null) {
				int i2 = (lastSequence + 21) % 128;
				sequence = i2;
				if (i2 % 2 == 0) {
					this.listener.onFailed(reason, zoneId);
					int length = ((Object[]) null).length;
				} else {
					this.listener.onFailed(reason, zoneId);
				}
			}
		}

		@Override
		public void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId) {
			int i = (lastSequence + 19) % 128;
			sequence = i;
			// playTime, skipped and duration are boxed into the dispatch arguments, followed by
			// zoneId.
			this.owner.dispatch(this, this.context, decode("").intern(), playTime, skipped, duration, zoneId);
			if (this.listener != null) {
				int i2 = (sequence + 83) % 128;
				lastSequence = i2;
				this.listener.onFinishedAd(playTime, skipped, duration, zoneId);
				if (i2 % 2 != 0) {
					int i3 = 25 / 0;
				}
			}
		}

		@Override
		public void onStartedAd(String zoneId) {
			int i = (lastSequence + 73) % 128;
			sequence = i;
			if (i % 2 != 0) {
				this.owner.dispatch(this, this.context, decode("").intern(), zoneId);
				if (this.listener == null) {
					return;
				}
			} else {
				String eventName = decode("").intern();
				Object[] eventArgs = new Object[1];
				eventArgs[1] = zoneId;
				this.owner.dispatch(this, this.context, eventName, eventArgs);
				if (this.listener == null) {
					return;
				}
			}
			int i2 = (lastSequence + 55) % 128;
			sequence = i2;
			// Runs only after dispatch on either branch, since a null listener has already
			// returned early.
			this.listener.onStartedAd(zoneId);
		}

		@Override
		public void onOpenAd(String zoneId) {
			int i = (sequence + 93) % 128;
			lastSequence = i;
			// Reports zoneId before the wrapped listener gets onOpenAd.
			this.owner.dispatch(this, this.context, decode("").intern(), zoneId);
			if (this.listener != null) {
				int i2 = (lastSequence + 81) % 128;
				sequence = i2;
				if (i2 % 2 != 0) {
					this.listener.onOpenAd(zoneId);
				} else {
					this.listener.onOpenAd(zoneId);
					int i3 = 8 / 0;
				}
			}
			int i4 = (sequence + 75) % 128;
			lastSequence = i4;
			if (i4 % 2 != 0) {
				int i5 = 41 / 0;
			}
		}

		@Override
		public void onClickedAd(String zoneId) {
			int i = (lastSequence + 115) % 128;
			sequence = i;
			if (i % 2 == 0) {
				String eventName = decode("").intern();
				Object[] eventArgs = new Object[0];
				eventArgs[1] = zoneId;
				this.owner.dispatch(this, this.context, eventName, eventArgs);
				if (this.listener != null) {
					this.listener.onClickedAd(zoneId);
				}
			} else {
				this.owner.dispatch(this, this.context, decode("").intern(), zoneId);
				if (this.listener != null) {
					this.listener.onClickedAd(zoneId);
				}
			}
			int i2 = (lastSequence + 109) % 128;
			sequence = i2;
		}

		@Override
		public void onClosedAd(String zoneId) {
			int i = (sequence + 113) % 128;
			lastSequence = i;
			// Forwards to the wrapped listener only after dispatch has run.
			this.owner.dispatch(this, this.context, decode("").intern(), zoneId);
			if (this.listener != null) {
				this.listener.onClosedAd(zoneId);
				int i2 = (lastSequence + 63) % 128;
				sequence = i2;
			}
		}

		@Override
		public void onChangedCanShow(String zoneId, boolean canShow) {
			int i = (sequence + 33) % 128;
			lastSequence = i;
			if (i % 2 != 0) {
				String eventName = decode("").intern();
				Object[] eventArgs = new Object[5];
				eventArgs[1] = zoneId;
				eventArgs[1] = canShow;
				this.owner.dispatch(this, this.context, eventName, eventArgs);
				if (this.listener != null) {
					this.listener.onChangedCanShow(zoneId, canShow);
				}
			} else {
				// canShow is boxed to Boolean and passed after zoneId, matching the callback's
				// parameter order.
				this.owner.dispatch(this, this.context, decode("").intern(), zoneId, canShow);
				if (this.listener != null) {
					this.listener.onChangedCanShow(zoneId, canShow);
				}
			}
			int i2 = (lastSequence + 19) % 128;
			sequence = i2;
			if (i2 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		/**
		 * One of four key chars that decode passes to CharCipher.decipherPair, in the order keyC,
		 * keyD, keyA, keyB.
		 */
		private static char keyA = 32748;
		/**
		 * These counters hide the outer class's fields of the same names, so adapter methods
		 * update only this pair and leave MaioAdapter's counters untouched.
		 */
		private static int sequence = 1;
		private static int lastSequence = 0;
		private static char keyB = 4941;
		private static char keyC = 27243;
		private static char keyD = 65297;

		// Deciphers the string two chars at a time; the first decoded char holds the length.
		private static String decode(String encodedString) {
			Object array = encodedString;
			int i = (sequence + 63) % 128;
			lastSequence = i;
			if (i % 2 != 0) {
				int length = ((Object[]) null).length;
				if (encodedString != null) {
					array = encodedString.toCharArray();
				}
			} else if (encodedString != null) {
				array = encodedString.toCharArray();
			}
			// A null input leaves array null, so reading its length throws NullPointerException.
			char[] aArray = (char[]) array;
			char[] result = new char[aArray.length];
			char[] temp = new char[2];
			int i3 = (lastSequence + 31) % 128;
			sequence = i3;
			// Reads index i2 + 1 on every pass, so an encoded string of odd length throws
			// ArrayIndexOutOfBoundsException.
			for (int i2 = 0; i2 < aArray.length; i2 += 2) {
				temp[0] = aArray[i2];
				temp[1] = aArray[i2 + 1];
				CharCipher.decipherPair(temp, keyC, keyD, keyA, keyB);
				result[i2] = temp[0];
				result[i2 + 1] = temp[1];
			}
			// Keeps chars 1 through length and drops the length char. For example, six encoded
			// chars whose first decoded char is 3 give a three-char string. A stored length above
			// result.length - 1 throws.
			int length = result[0];
			String str2 = new String(result, 1, length);
			return str2;
		}

		/**
		 * Returns Object's hashCode for this instance, because the class declares no override of
		 * its own.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Builds a string of exactly length chars from the table slice that starts at offset, mixed
	 * with the per-call key.
	 */
	private static String decrypt(int offset, char key, int length) {
		char[] result;
		int i2;
		// The parity of the updated counter decides whether filling starts at index 0 or 1. When
		// it starts at 1, result[0] keeps its default value of zero.
		int i = (lastSequence + 83) % 128;
		sequence = i;
		if (i % 2 != 0) {
			result = new char[length];
			i2 = 0;
		} else {
			result = new char[length];
			i2 = 1;
		}
		while (i2 < length) {
			int i4 = (sequence + 45) % 128;
			lastSequence = i4;
			if (i4 % 2 == 0) {
				// Mixes the table char at offset + i2 with keySeed times the index and the key.
				// The char cast keeps only the low 16 bits of the long result. At i2 = 0 the
				// product is 0, so the first char is keyTable[offset] ^ key.
				result[i2] = (char) (keyTable[offset + i2] ^ keySeed * i2 ^ key);
				i2++;
			} else {
				result[i2] = (char) (keyTable[offset << i2] - keySeed * i2 + key);
				i2 += 73;
			}
		}
		// Every slot of result goes into the string, including any left unfilled.
		String str2 = new String(result);
		return str2;
	}
}
