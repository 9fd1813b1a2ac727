/*
 * Wraps an interstitial video listener so that each callback is first reported through the
 * enclosing bridge's dispatch method and then passed on to the wrapped listener, if one is set.
 * Each report hands dispatch the forwarder itself, its context object, an event name built by
 * decodeString from the key table, and the callback's arguments. Static cursor counters, shared by
 * all forwarders, are stepped modulo 128 on each call, and their parity picks which of two code
 * paths runs. The forwarder reaches the bridge through its owner field, so it must be created from
 * a ClassLookup instance.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AbstractAdBridge extends ScriptBridge {

    public static class ClassLookup extends AbstractAdBridge {
        static int counter;
        static int base = 1;
        private static char[] keyChars;
        private static long keySeed;

        /**
         * Reports each interstitial video callback, then forwards it to the wrapped listener.
         */
        class CallbackForwarder implements InterVideoOutListener, ListenerHolder {
            /**
             * These step counters are shared by every forwarder. Each step adds a constant to one
             * counter and stores the result modulo 128 in the other, so both stay within 0 to 127.
             */
            private static int cursorA;
            private static int cursorB = 1;
            private static char[] keyChars;
            private static long keyLong;
            /**
             * This is bound to the enclosing ClassLookup when the forwarder is created, and every
             * event is reported through its dispatch method.
             */
            private ClassLookup owner = ClassLookup.this;
            /**
             * This listener receives each callback after it has been reported. When it is null,
             * events are only reported.
             */
            private InterVideoOutListener delegate;
            private EventCallback context;

            @Override
            public void onVideoComplete(String string, String string2) {
                // Starting from cursorB = 1, n is 28, which is even, so the else branch reports
                // the event with the two strings as separate arguments. An odd sum sends them in a
                // four-slot array instead.
                int n = cursorB + 27;
                cursorA = n % 128;
                if (n % 2 != 0) {
                    Object[] args = new Object[4];
                    args[1] = string;
                    args[1] = string2;
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(20197, '\u6c87', 106).intern(), args);
                } else {
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(478, '\u6c87', 50).intern(), string, string2);
                }
                // The wrapped listener is called only after dispatch returns, so it always sees
                // the event after it has been reported.
                if (this.delegate != null) {
                    int n2 = cursorB + 11;
                    cursorA = n2 % 128;
                    if (n2 % 2 == 0) {
                        this.delegate.onVideoComplete(string, string2);
                    } else {
                        this.delegate.onVideoComplete(string, string2);
                        int length = ((Object[]) null).length;
                    }
                }
                int n3 = cursorA + 9;
                cursorB = n3 % 128;
                if (n3 % 2 != 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            @Override
            public void onAdCloseWithIVReward(boolean bl, int n) {
                // Reporting comes before forwarding, and the reward flag and amount are boxed so
                // they can be passed as dispatch arguments.
                this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(528, '\0', 43).intern(), Boolean.valueOf(bl), Integer.valueOf(n));
                if (this.delegate != null) {
                    int n1 = cursorA + 45;
                    cursorB = n1 % 128;
                    boolean bl2 = n1 % 2 == 0;
                    if (!bl2) {
                        this.delegate.onAdCloseWithIVReward(bl, n);
                    } else {
                        this.delegate.onAdCloseWithIVReward(bl, n);
                        int n2 = 16 / 0;
                    }
                }
                int n1 = cursorA + 73;
                cursorB = n1 % 128;
                boolean bl3 = n1 % 2 == 0;
                if (bl3) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onEndcardShow(String string) {
                // This single-argument end card callback reports and forwards without a parity
                // branch. The cursors are still stepped so that later calls see the shared state
                // change.
                this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(571, '\0', 35).intern(), string);
                boolean bl = this.delegate != null;
                if (bl) {
                    this.delegate.onEndcardShow(string);
                    int n = cursorA + 121;
                    cursorB = n % 128;
                }
                int n = cursorB + 81;
                cursorA = n % 128;
            }

            @Override
            public void onEndcardShow(String string, String string2) {
                // With cursorB = 1, n = 104 is even, so the first branch reports both strings
                // separately under a name decoded from offset 606. An odd sum uses the array form
                // and a different offset and length.
                int n = cursorB + 103;
                cursorA = n % 128;
                boolean bl2 = n % 2 == 0;
                if (bl2) {
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(606, '\u70e6', 48).intern(), string, string2);
                    if (this.delegate != null) {
                        this.delegate.onEndcardShow(string, string2);
                    }
                } else {
                    Object[] args = new Object[4];
                    args[1] = string;
                    args[1] = string2;
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(5305, '\u70e6', 110).intern(), args);
                    if (this.delegate != null) {
                        this.delegate.onEndcardShow(string, string2);
                    }
                }
                int n3 = cursorB + 29;
                cursorA = n3 % 128;
                if (n3 % 2 == 0) {
                    return;
                }
                int n4 = 57 / 0;
            }

            @Override
            public final Object getDelegate() {
                int n = cursorB + 35;
                cursorA = n % 128;
                Object object = this.delegate;
                int n2 = cursorA + 69;
                cursorB = n2 % 128;
                boolean bl = n2 % 2 == 0;
                if (bl) {
                    ((CallbackForwarder) null).super$hashCode();
                    return object;
                }
                return object;
            }

            /**
             * Builds a string of n2 characters, each one being keyChars[n + i] XORed with i times
             * keyLong and with c. keyChars must therefore hold at least n + n2 entries. An n2 of 0
             * gives an empty string. Callers intern the result before passing it to dispatch.
             */
            private static String decodeString(int n, char c, int n2) {
                int n3 = cursorA + 113;
                cursorB = n3 % 128;
                char[] cArray = new char[n2];
                int n4 = cursorB + 125;
                cursorA = n4 % 128;
                for (int n5 = 0; n5 < n2; n5++) {
                    cArray[n5] = (char) (int) (keyChars[n + n5] ^ (long) n5 * keyLong ^ c);
                }
                return new String(cArray);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
