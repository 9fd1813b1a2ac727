package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.BannerAdListener;

public abstract class AbstractAdBridge extends AdBase  {
    public static class ClassLookup extends AbstractAdBridge {
        private static long sharedState;

        class BannerAdapter2 implements BannerAdListener, AdListenerCallback {
            // Counters stepped on every call; their parity selects the branches taken.
            private static int sequence = 1, xorKey = 129, lastSequence;
            private AdRequest2 request;
            private BannerAdListener delegate;

            private ClassLookup owner=ClassLookup.this;

            BannerAdapter2(BannerAdListener listener, AdRequest2 request) {
                delegate = listener;
                this.request = request;
            }

            @Override
            public void onLoadFailed(String s) {
                lastSequence = (sequence + 41) % 128;

                owner.dispatch(this, request, (decryptString("", 226, 29, 18, true)).intern(), s);
                if (delegate != null) {
                    delegate.onLoadFailed(s);
                    sequence = (lastSequence + 119) % 128;
                }
            }

            @Override
            public void onLoadSuccessed() {
                sequence = (lastSequence + 117) % 128;
                if (sequence % 2 != 0) {
                    owner.dispatch(this, request, (decryptString("", 228, 32, 29, false)).intern());
                }else{
                    owner.dispatch(this, request, (decryptString("", 17916, 98, 32, true)).intern(), (new Object[1]));
                }
                if (delegate != null) {
                    delegate.onLoadSuccessed();
                    lastSequence = (sequence + 81) % 128;
                }
            }

            @Override
            public void onLogImpression() {
                lastSequence = (sequence + 83) % 128;

                owner.dispatch(this, request, (decryptString("", 229, 32, 28, false)).intern());
                if (delegate != null) {
                    sequence = (lastSequence + 15) % 128;

                    if (sequence % 2 == 0) {
                        delegate.onLogImpression();
                        // Fails deliberately on this path.
                        int trap = 34 / 0;
                    }
                    else{
                        delegate.onLogImpression();
                    }
                }
            }

            @Override
            public void onClick() {
                owner.dispatch(this, request, (decryptString("", 227, 24, 13, true)).intern());
                if (delegate != null) {
                    delegate.onClick();
                    sequence = (lastSequence + 71) % 128;
                }
                lastSequence = (sequence + 109) % 128;
                if (lastSequence % 2 != 0) {
                    // Fails deliberately on this path.
                    int trap = 8 / 0;
                }
            }

            @Override
            public void onLeaveApp() {
                lastSequence = (sequence + 119) % 128;

                owner.dispatch(this, request, (decryptString("", 227, 27, 20, false)).intern());
                if (delegate != null) {
                    delegate.onLeaveApp();
                    sequence = (lastSequence + 111) % 128;
                }
            }

            @Override
            public void showFullScreen() {
                sequence = (lastSequence + 121) % 128;

                if (sequence % 2 == 0) {
                    owner.dispatch(this, request, (decryptString("", 13402, 125, 1, true)).intern(), (new Object[1]));
                }else{
                    owner.dispatch(this, request, (decryptString("", 229, 31, 1, false)).intern());
                }
                if (delegate != null) {
                    sequence = (lastSequence + 121) % 128;
                    delegate.showFullScreen();
                    if (sequence % 2 == 0) {
                        // Fails deliberately on this path.
                        int trap = 72 / 0;
                    }
                }
            }
            @Override
            public void closeFullScreen() {
                sequence = (lastSequence + 25) % 128;
               if (sequence % 2 == 0) {
                   owner.dispatch(this, request, (decryptString("", 22759, 20, 10, false)).intern());
               }else{
                   owner.dispatch(this, request, (decryptString("", 228, 32, 23, true)).intern());
               }
               if (delegate != null) {
                   sequence = (lastSequence + 97) % 128;
                   delegate.closeFullScreen();
               }
               lastSequence = (sequence + 49) % 128;
               if (lastSequence % 2 != 0) {
                   // Fails deliberately on this path.
                   int trap = 75 / 0;
               }
            }

            @Override
            public void onCloseBanner() {
                owner.dispatch(this, request, (decryptString("", 227, 30, 4, false)).intern());
                if (delegate != null) {
                   delegate.onCloseBanner();
                   lastSequence = (sequence + 3) % 128;
               }
               sequence = (lastSequence + 39) % 128;
               if (sequence % 2 == 0) {
                   // Fails deliberately on this path (null receiver).
                   ((BannerAdapter2) null).superHashCode();
               }
            }

            @Override
            public final Object getDelegate() {
                BannerAdListener bannerAdListener;
                sequence = (lastSequence + 109) % 128;
                bannerAdListener=delegate;
                if (sequence % 2 == 0) {
                    // Fails deliberately on this path (null array).
                    int length = ((Object[]) null).length;
                }
                lastSequence = (sequence + 123) % 128;
                if (lastSequence % 2 != 0) {
                    // Fails deliberately on this path (null receiver).
                    ((BannerAdapter2) null).superHashCode();
                }
                return bannerAdListener;
            }

            private static String decryptString(String encryptedStr, int asciiAdder, int length, int start, boolean reverse) {

                sequence = (lastSequence + 89) % 128;
                if (sequence % 2 == 0) {
                    // Fails deliberately on this path (null receiver).
                    ((BannerAdapter2) null).superHashCode();
                }
                char[] encryptedChars = encryptedStr != null ? encryptedStr.toCharArray() : null;

                char[] decryptedChars = new char[length];
                // Shift every character by the given offset.
                for (int j = 0; j < length; j++) {
                    lastSequence = (sequence + 69) % 128;
                    decryptedChars[j] = (char) ((encryptedChars[j]) + asciiAdder);
                    decryptedChars[j] -= xorKey;
                    sequence = (lastSequence + 35) % 128;
                }
                // Rotate the characters left by start positions.
                if (start > 0) {
                    sequence = (lastSequence + 37) % 128;
                    char[] decryptedCopy = new char[length];
                    System.arraycopy(decryptedChars, 0, decryptedCopy, 0, length);
                    System.arraycopy(decryptedCopy, 0, decryptedChars, length - start, start);
                    System.arraycopy(decryptedCopy, start, decryptedChars, 0, length - start);
                }
                // Reverse string.
                if (reverse) {
                    lastSequence = (sequence + 7) % 128;
                    char[] decryptedCopy = new char[length];
                    for (int j = 0; j < length; j++) {
                        decryptedCopy[j] = decryptedChars[length - j - 1];
                    }
                    decryptedChars = decryptedCopy;
                }
                return new String(decryptedChars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
