/*
 * Wraps Mintegral media-view and native-ad listeners. Each callback first goes to the owning
 * ClassLookup's dispatch, together with the adapter itself, its AdRequest2 slot, an event name
 * rebuilt at call time and usually the callback's own arguments, and then goes on to the wrapped
 * listener when there is one. Each adapter gets its owner, delegate and slot once, in its
 * constructor. The adapter also exposes the delegate through getDelegate from AdListenerCallback.
 * Event names are kept encoded: MediaViewAdapter rebuilds them from a byte table of character
 * deltas, and NativeAdAdapter rebuilds them from int pairs run through BlockCipher2.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import java.util.List;

public abstract class AbstractAdBridge extends AdBase {
    /**
     * Concrete bridge whose inner adapter classes are not static. Each adapter is bound to the
     * ClassLookup instance that creates it, so an adapter can only be built from code running in
     * or holding a ClassLookup.
     */
    public static class ClassLookup extends AbstractAdBridge {
        static int counter = 0;
        static int base = 1;
        private static long keySeed = 0L;

        /**
         * Listener for Mintegral media-view events that reports each event to its owner and then
         * forwards it. When the delegate is null, the event is still dispatched and nothing is
         * forwarded.
         */
        class MediaViewAdapter implements OnMTGMediaViewListener, AdListenerCallback {
            /**
             * Taken from ClassLookup.this when the adapter is built, so every event goes to the
             * instance that created this adapter.
             */
            private AbstractAdBridge.ClassLookup owner;
            private OnMTGMediaViewListener delegate;
            /**
             * Passed unchanged to every dispatch call so the owner can tell which request the
             * event belongs to.
             */
            private AdRequest2 slot;
            /**
             * counter and tempCounter are static, so all MediaViewAdapter instances share them.
             * Every update takes one of them plus a constant and reduces it modulo 128, which
             * keeps both in the range 0 to 127.
             */
            private static int counter = 1;
            private static int tempCounter = 0;
            private static short[] shortTable;
            /**
             * Source of character deltas for decryptString, which reads it backwards from a start
             * position worked out from the call's index and keyA.
             */
            private static byte[] encodedBytes = new byte[]{-41, 9, 0, -13, 15, -16, 7, 0, -9, 47, -44, 13, -15, 6, 41, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -42, 9, 0, -13, 15, -16, 7, 0, -9, 47, -46, 11, -15, 51, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -40, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -34, 2, 17, -19, 33, -27, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -39, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -22, -11, 10, -5, 5, 35, -40, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -39, -1, -7, 3, 8, 27, -40, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -42, -1, -6, 8, -6, -3, 41, -33, 35, -46, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -46, 2, 17, -19, 33, -28, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31};
            private static int seed = 81;
            /**
             * keyA is added to each caller's index to turn it into a table position. keyB is added
             * to the caller's first value to give the first character.
             */
            private static int keyA = -1430342521;
            private static int keyB = -1193668854;

            /**
             * delegate may be null, and every callback checks for that before forwarding. slot is
             * stored as given.
             */
            MediaViewAdapter(OnMTGMediaViewListener delegate, AdRequest2 slot) {
                this.owner = AbstractAdBridge.ClassLookup.this;
                this.delegate = delegate;
                this.slot = slot;
            }

            @Override
            public void onEnterFullscreen() {
                // Advances the shared counter pair. The parity it produces is computed here but
                // does not change which event is dispatched.
                int step = counter + 99;
                tempCounter = step % 128;
                int parity = step % 2;
                // The owner sees the event before the wrapped listener does, because dispatch runs
                // first and the delegate is called only afterwards.
                this.owner.dispatch(this, this.slot, decryptString(1430342521, -82, (short) 0, (byte) 0, 1193668933).intern());
                if (this.delegate != null) {
                    this.delegate.onEnterFullscreen();
                }
                int nextStep = tempCounter + 125;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onExitFullscreen() {
                int step = tempCounter + 33;
                counter = step % 128;
                int parity = step % 2;
                // The parity of tempCounter + 33 chooses between two sets of decode arguments.
                // Both branches dispatch once and forward once, so the delegate is reached either
                // way.
                if (parity != 0) {
                    this.owner.dispatch(this, this.slot, decryptString(1430342561, -82, (short) 0, (byte) 0, 1193668933).intern());
                    if (this.delegate != null) {
                        this.delegate.onExitFullscreen();
                    }
                } else {
                    this.owner.dispatch(this, this.slot, decryptString(1430342561, 32, (short) 1, (byte) 1, 1193668933).intern());
                    if (this.delegate != null) {
                        this.delegate.onExitFullscreen();
                    }
                }
                int nextStep = counter + 117;
                tempCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onStartRedirection(Campaign campaign, String s) {
                int step = tempCounter + 15;
                counter = step % 128;
                int parity = step % 2;
                // The callback's campaign and string go to the owner in a fresh Object array in
                // the same order, then on to the delegate unchanged.
                this.owner.dispatch(this, this.slot, decryptString(1430342600, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign, s});
                if (this.delegate != null) {
                    int nextStep = tempCounter + 29;
                    counter = nextStep % 128;
                    int nextParity = nextStep % 2 == 0 ? 0 : 1;
                    this.delegate.onStartRedirection(campaign, s);
                    if (nextParity == 0) {
                        ((MediaViewAdapter) null).superHashCode();
                    }
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {
                int step = counter + 91;
                tempCounter = step % 128;
                int parity = step % 2;
                // Same pattern as onStartRedirection: dispatch with both arguments, then forward
                // if a delegate exists. The counter updates around the forward do not affect the
                // result.
                this.owner.dispatch(this, this.slot, decryptString(1430342641, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign, s});
                if (this.delegate != null) {
                    int nextStep = counter + 83;
                    tempCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.delegate.onFinishRedirection(campaign, s);
                    int lastStep = counter + 29;
                    tempCounter = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {
                int step = tempCounter + 55;
                counter = step % 128;
                int parity = step % 2;
                // Dispatched before the delegate is checked, so a failure is reported to the owner
                // even when no listener was wrapped.
                this.owner.dispatch(this, this.slot, decryptString(1430342683, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign, s});
                if (this.delegate != null) {
                    int nextStep = counter + 69;
                    tempCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.delegate.onRedirectionFailed(campaign, s);
                }
                int lastStep = tempCounter + 75;
                counter = lastStep % 128;
                if (lastStep % 2 == 0) {
                    int quotient = 28 / 0;
                }
            }

            @Override
            public void onVideoAdClicked(Campaign campaign) {
                int step = counter + 87;
                tempCounter = step % 128;
                int parity = step % 2;
                // Only the clicked campaign is passed along, wrapped in a one-element array.
                this.owner.dispatch(this, this.slot, decryptString(1430342725, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign});
                if (this.delegate != null) {
                    int nextStep = counter + 47;
                    tempCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.delegate.onVideoAdClicked(campaign);
                }
                int lastStep = tempCounter + 55;
                counter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onVideoStart() {
                int step = counter + 105;
                tempCounter = step % 128;
                // The even branch dispatches with no extra arguments. The odd branch uses other
                // decode arguments and adds an Object array holding one null element. Either
                // branch returns early when there is no delegate, and otherwise falls through to
                // the single forward below.
                if (step % 2 == 0) {
                    this.owner.dispatch(this, this.slot, decryptString(1430342764, -82, (short) 0, (byte) 0, 1193668933).intern());
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.slot, decryptString(1430342764, 20, (short) 1, (byte) 0, 1193668933).intern(), new Object[1]);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onVideoStart();
                int nextStep = counter + 69;
                tempCounter = nextStep % 128;
            }

            @Override
            public final Object getDelegate() {
                int step = tempCounter + 3;
                counter = step % 128;
                OnMTGMediaViewListener listener = this.delegate;
                if (step % 2 == 0) {
                    ((MediaViewAdapter) null).superHashCode();
                }
                return listener;
            }

            // Decodes an obfuscated string from the encoded table.
            private static String decryptString(int index, int length, short offset, byte mask, int first) {
                StringBuilder builder = new StringBuilder();
                int count = length + seed;
                int fromTable;
                if (count != -1) {
                    fromTable = 0;
                } else {
                    int step = counter + 55;
                    tempCounter = step % 128;
                    fromTable = 1;
                }

                if (fromTable != 0) {
                    if (encodedBytes == null) {
                        // shortTable is used only when encodedBytes is null. encodedBytes is set
                        // where it is declared, so in this code the byte table is the one read.
                        count = (short) (shortTable[keyA + index] + seed);
                    } else {
                        int step = counter + 7;
                        tempCounter = step % 128;
                        count = (byte) (encodedBytes[keyA + index] + seed);
                    }
                }

                if (count > 0) {
                    int step = tempCounter + 21;
                    counter = step % 128;
                    // Start of the backward walk. The walk begins at the last delta for this
                    // string, index + count - 2 + keyA, plus one more when the length came from
                    // the table so that the length entry is skipped.
                    int position = index + count - 2 + keyA;
                    int extra;
                    if (fromTable != 0) {
                        int nextStep = counter + 19;
                        tempCounter = nextStep % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    int cursor = position + extra;
                    // The first character comes from first + keyB, not from the table, so count -
                    // 1 deltas follow it.
                    char current = (char) (first + keyB);
                    builder.append(current);

                    for (int k = 1; k < count; k++) {
                        int nextCursor;
                        short delta;
                        if (encodedBytes == null) {
                            nextCursor = cursor - 1;
                            delta = (short) (shortTable[cursor] + offset);
                        } else {
                            nextCursor = cursor - 1;
                            // Adding offset to the byte and casting back to byte wraps the sum
                            // into -128..127 before it is XORed with mask. A mask of 0 leaves the
                            // delta unchanged.
                            delta = (byte) (encodedBytes[cursor] + offset);
                        }
                        // Each character is the previous one plus the masked delta, kept in char
                        // arithmetic. An error in one delta therefore shifts every character after
                        // it.
                        current += delta ^ mask;
                        cursor = nextCursor;
                        builder.append(current);
                    }
                }

                return builder.toString();
            }

            private int superHashCode() {
                // The adapter implements only interfaces, so super here is Object and this returns
                // the identity hash code.
                return super.hashCode();
            }
        }

        /**
         * Listener for Mintegral native-ad events, built the same way as MediaViewAdapter, with
         * its own separate pair of static counters.
         */
        class NativeAdAdapter implements NativeListener.NativeAdListener, AdListenerCallback {
            private AbstractAdBridge.ClassLookup owner;
            private NativeListener.NativeAdListener delegate;
            private AdRequest2 slot;
            private static int counter = 1;
            private static int tempCounter = 0;
            /**
             * Key schedule for BlockCipher2. decodeString only ever passes a clone of it, so the
             * shared static array itself is never handed to processBlock.
             */
            private static int[] keyTable = new int[]{-567496165, -866165952, 1651514553, -1255846053, -1837401246, 1047372153, 164874347, -925437283, 300515929, 76816903, -601028903, 1599297582, 159949772, -1974195187, -1434492274, 680450207, -587697623, -1282377725};

            /**
             * Stores the wrapped listener, which may be null, and the request slot. The owner is
             * fixed to the creating ClassLookup.
             */
            NativeAdAdapter(NativeListener.NativeAdListener delegate, AdRequest2 slot) {
                this.owner = AbstractAdBridge.ClassLookup.this;
                this.delegate = delegate;
                this.slot = slot;
            }

            @Override
            public void onAdLoaded(List<Campaign> list, int i) {
                // The loaded campaigns and the int argument go to the owner first, with the int
                // autoboxed into the array. The decoded name keeps 27 of the 28 chars that the 14
                // encoded ints produce.
                this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1241724835, 1659534217, 238895985, 591383271}, 27).intern(), new Object[]{list, i});
                if (this.delegate != null) {
                    int step = counter + 105;
                    tempCounter = step % 128;
                    if (step % 2 == 0) {
                        this.delegate.onAdLoaded(list, i);
                    } else {
                        this.delegate.onAdLoaded(list, i);
                        int quotient = 98 / 0;
                    }
                }
                int lastStep = tempCounter + 21;
                counter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            /**
             * Every path dispatches before the delegate check. The delegate is reached only after
             * the counters are advanced.
             */
            @Override
            public void onAdLoadError(String s) {
                int step = tempCounter + 109;
                counter = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    String text = decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1241724835, 1659534217, -1309842203, -678155057, 1133684545, -414724396}, 90).intern();
                    Object[] args = new Object[0];
                    args[0] = s;
                    this.owner.dispatch(this, this.slot, text, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    // In this branch the error string is passed straight to dispatch rather than
                    // inside an array built here.
                    this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1241724835, 1659534217, -1309842203, -678155057, 1133684545, -414724396}, 30).intern(), s);
                    if (this.delegate == null) {
                        return;
                    }
                }

                int nextStep = tempCounter + 7;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onAdLoadError(s);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                int step = counter + 101;
                tempCounter = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    String text = decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -2045155916, 731158316, -188353084, 1854593347}, 59).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    this.owner.dispatch(this, this.slot, text, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    // This branch hands the campaign straight to dispatch. After the null check,
                    // both parity paths below call the delegate's onAdClick once.
                    this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -2045155916, 731158316, -188353084, 1854593347}, 26).intern(), campaign);
                    if (this.delegate == null) {
                        return;
                    }
                }

                int nextStep = counter + 71;
                tempCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    this.delegate.onAdClick(campaign);
                    int quotient = 63 / 0;
                } else {
                    this.delegate.onAdClick(campaign);
                }
                int lastStep = counter + 111;
                tempCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                int step = tempCounter + 75;
                counter = step % 128;
                if (step % 2 != 0) {
                    // Both branches dispatch the frame list and then forward it unchanged. Only
                    // the decode length and the way the list is packaged differ.
                    this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1490023729, 1587377444, 1153450300, -1137038430, -446704672, -390984413, -1912809306, -1360937416}, 33).intern(), list);
                    if (this.delegate != null) {
                        this.delegate.onAdFramesLoaded(list);
                    }

                } else {
                    String text = decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1490023729, 1587377444, 1153450300, -1137038430, -446704672, -390984413, -1912809306, -1360937416}, 35).intern();
                    Object[] args = new Object[1];
                    args[1] = list;
                    this.owner.dispatch(this, this.slot, text, args);
                    if (this.delegate != null) {
                        this.delegate.onAdFramesLoaded(list);
                    }
                }
                int nextStep = counter + 27;
                tempCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int quotient = 11 / 0;
                }
            }

            @Override
            public void onLoggingImpression(int i) {
                int step = tempCounter + 99;
                counter = step % 128;
                int parity = step % 2;
                // The impression count is autoboxed and passed to dispatch on its own, then
                // forwarded as the original int.
                this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1362656657, 1693477525, -1286820089, -1433851363, 1759926463, -1267195375, 201532970, 1029769336, 649681554, -968998900}, 36).intern(), i);
                if (this.delegate != null) {
                    this.delegate.onLoggingImpression(i);
                }
                int nextStep = tempCounter + 95;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final Object getDelegate() {
                int step = counter + 69;
                tempCounter = step % 128;
                NativeListener.NativeAdListener listener = this.delegate;
                if (step % 2 != 0) {
                    ((NativeAdAdapter) null).superHashCode();
                }

                int nextStep = counter + 61;
                tempCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    ((NativeAdAdapter) null).superHashCode();
                }

                return listener;
            }

            // Decodes an obfuscated string, four chars per block of two ints.
            private static String decodeString(int[] encoded, int length) {
                int step = counter + 1;
                tempCounter = step % 128;
                int parity = step % 2;
                char[] block = new char[4];
                char[] result = new char[encoded.length << 1];
                // A fresh clone is taken for every call, so each string is decoded from the same
                // starting key whatever an earlier call did to its own copy.
                int[] key = (int[])keyTable.clone();

                for(int index = 0; index < encoded.length; index += 2) {
                    int nextStep = tempCounter + 27;
                    counter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    block[0] = (char)(encoded[index] >> 16);
                    block[1] = (char)encoded[index];
                    block[2] = (char)(encoded[index + 1] >> 16);
                    block[3] = (char)encoded[index + 1];
                    BlockCipher2.processBlock(block, key, false);
                    // index advances by 2 ints per block, and each block yields 4 chars, so the
                    // output offset is index * 2.
                    int offset = index << 1;
                    result[offset] = block[0];
                    result[offset + 1] = block[1];
                    result[offset + 2] = block[2];
                    result[offset + 3] = block[3];
                }

                // length cuts off trailing chars from the last block when the string is not a
                // multiple of four long.
                return new String(result, 0, length);
            }

            private int superHashCode() {
                // Identity hash code from Object, as in MediaViewAdapter.
                return super.hashCode();
            }
        }
    }

}
