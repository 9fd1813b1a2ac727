package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class AbstractAdBridge extends ScriptBridge {
    AbstractAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    public static final class InteractiveAdAgent extends AbstractAdBridge.ClassLookup {
        private static int sequence = 1;
        private static int intMask;
        private static long longMask;
        private static char charMask = '\u5d6d';
        private static int cursor;

        public InteractiveAdAgent(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClass(String name) {
            int step = sequence + 19;
            cursor = step % 128;
            int branch = step % 2 != 0 ? 31 : 25;
            int match = -1;
            lookup: {
                if (branch != 25) {
                    int hashCode = name.hashCode();
                    try {
                        ((InteractiveAdAgent) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hashCode != -2081941168) {
                        break lookup;
                    }
                } else if (name.hashCode() != -2081941168) {
                    break lookup;
                }
                if ((name.equals(decodeText("",
                        "", '\0', 0, "").intern()) ? 46 : 44) == 46) {
                    int nextStep = cursor + 67;
                    sequence = nextStep % 128;
                    int parity = nextStep % 2;
                    match = 0;
                }
            }
            if (match != 0) {
                return super.findClass(name);
            }
            return InteractiveAdAgent.ListenerBridge.class;
        }

        @Override
        final Map<String, ScriptBridge.Handler2> createHandlers() {
            Map<String, ScriptBridge.Handler2> handlers = super.createHandlers();
            final InteractiveAdAgent self = this;
            handlers.put(decodeText("",
                    "", '\u7b86', 0, "").intern(), new ScriptBridge.Handler2() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 request) {
                    return InteractiveAdAgent.createListenerBridge(self, (InteractiveAdsListener) params.get(0), request);
                }
            });
            int step = InteractiveAdAgent.sequence + 23;
            cursor = step % 128;
            if ((step % 2 != 0 ? 40 : 58) != 58) {
                try {
                    int length = ((Object[]) null).length;
                    return handlers;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handlers;
        }

        static InteractiveAdAgent.ListenerBridge createListenerBridge(InteractiveAdAgent agent, InteractiveAdsListener listener, AdRequest2 request) {
            InteractiveAdAgent.ListenerBridge bridge = agent.new ListenerBridge(listener, request);
            int step = sequence + 85;
            cursor = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return bridge;
            }
            try {
                ((InteractiveAdAgent) null).superHashCode();
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeText(String encoded, String key, char keyXor, int offset, String seed) {
            Object seedChars = seed;
            Object keyChars = key;
            Object encodedChars = encoded;
            int step = cursor + 117;
            sequence = step % 128;
            convert: {
                if (step % 2 == 0) {
                    int present;
                    try {
                        int trap = 66 / 0;
                        present = seed != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 1) {
                        break convert;
                    }
                } else if ((seed != null ? 18 : 52) != 18) {
                    break convert;
                }
                seedChars = seed.toCharArray();
                int nextStep = cursor + 91;
                sequence = nextStep % 128;
                int parity = nextStep % 2;
            }
            char[] seedArray = (char[]) seedChars;
            if (key != null) {
                int nextStep = cursor + 75;
                sequence = nextStep % 128;
                int parity = nextStep % 2;
                keyChars = key.toCharArray();
            }
            char[] keyArray = (char[]) keyChars;
            char[] encodedArray = (char[]) (encoded != null ? encoded.toCharArray() : encodedChars);
            char[] keyState = (char[]) keyArray.clone();
            char[] seedState = (char[]) seedArray.clone();
            keyState[0] = (char) (keyXor ^ keyState[0]);
            seedState[2] += (char) offset;
            int length = encodedArray.length;
            char[] result = new char[length];
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                KeySchedule.advance(keyState, seedState, index);
                result[index] = (char) (int) (encodedArray[index] ^ keyState[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
        }

        class ListenerBridge implements InteractiveAdsListener, AdListenerCallback {
            private static int stateA = 1;
            private static char keyA = '\u7f9e';
            private static char keyB = '\ubb61';
            private static int stateB;
            private static char keyC = '\uab5d';
            private static char keyD = '\ua804';
            private InteractiveAdAgent self = InteractiveAdAgent.this;
            private InteractiveAdsListener listener;
            private AdRequest2 params;

            ListenerBridge(InteractiveAdsListener listener, AdRequest2 params) {
                this.listener = listener;
                this.params = params;
            }

            @Override
            public void onInteractivelLoadSuccess(int i) {
                int step = stateB + 81;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern(), Integer.valueOf(i));
                if ((this.listener != null ? 0 : 1) != 1) {
                    int nextStep = stateA + 83;
                    stateB = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                        this.listener.onInteractivelLoadSuccess(i);
                        try {
                            int trap = 70 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onInteractivelLoadSuccess(i);
                    }
                }
            }

            @Override
            public void onInterActiveMaterialLoadSuccess() {
                int step = stateB + 111;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 92 : 31) != 31) {
                    int nextStep = stateB + 39;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.listener.onInterActiveMaterialLoadSuccess();
                }
            }

            @Override
            public void onInteractiveLoadFail(String str) {
                int step = stateB + 19;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern(), str);
                if ((this.listener != null ? 23 : 26) == 23) {
                    int nextStep = stateB + 65;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.listener.onInteractiveLoadFail(str);
                    int lastStep = stateB + 79;
                    stateA = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public void onInteractiveShowSuccess() {
                int step = stateA + 93;
                stateB = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 1 : 0) == 1) {
                    this.listener.onInteractiveShowSuccess();
                    int nextStep = stateB + 101;
                    stateA = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
                int lastStep = stateB + 7;
                stateA = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onInteractiveShowFail(String str) {
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern(), str);
                if ((this.listener != null ? 1 : 0) != 0) {
                    int step = stateB + 55;
                    stateA = step % 128;
                    if ((step % 2 == 0 ? 31 : 87) != 87) {
                        this.listener.onInteractiveShowFail(str);
                        try {
                            ((ListenerBridge) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onInteractiveShowFail(str);
                    }
                    int nextStep = stateB + 65;
                    stateA = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
            }

            @Override
            public void onInteractiveClosed() {
                int step = stateB + 7;
                stateA = step % 128;
                if ((step % 2 == 0 ? 27 : 25) != 25) {
                    self.dispatch(this, this.params,
                            decodeText("")
                            .intern());
                    if ((this.listener != null ? 1 : 0) == 1) {
                        this.listener.onInteractiveClosed();
                    }
                } else {
                    self.dispatch(this, this.params,
                            decodeText("")
                            .intern());
                    if (this.listener != null) {
                        this.listener.onInteractiveClosed();
                    }
                }
                int nextStep = stateA + 101;
                stateB = nextStep % 128;
                if ((nextStep % 2 != 0 ? 10 : 50) != 10) {
                    return;
                }
                try {
                    int trap = 49 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onInteractiveAdClick() {
                int step = stateB + 67;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 14 : 4) != 4) {
                    int nextStep = stateA + 83;
                    stateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.listener.onInteractiveAdClick();
                    int lastStep = stateA + 67;
                    stateB = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public void onInteractivePlayingComplete(boolean z) {
                int step = stateB + 43;
                stateA = step % 128;
                int parity = step % 2;
                InteractiveAdAgent agent = self;
                AdRequest2 request = this.params;
                String event = decodeText("")
                        .intern();
                int trapFlag = 1;
                agent.dispatch(this, request, event, Boolean.valueOf(z));
                if ((this.listener != null ? 82 : 1) != 1) {
                    int nextStep = stateB + 9;
                    stateA = nextStep % 128;
                    int trap = nextStep % 2 != 0 ? 0 : trapFlag;
                    this.listener.onInteractivePlayingComplete(z);
                    if (trap != 0) {
                        try {
                            ((ListenerBridge) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int lastStep = stateA + 69;
                    stateB = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public final Object getListener() {
                int step = stateB + 75;
                stateA = step % 128;
                int parity = step % 2;
                InteractiveAdsListener interactiveAdsListener = this.listener;
                int nextStep = stateA + 9;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
                return interactiveAdsListener;
            }

            // Decodes an obfuscated string constant; the first decoded char holds the length.
            private static String decodeText(String str) {
                int step = stateA + 113;
                stateB = step % 128;
                int parity = step % 2;
                char[] data = (char[]) ((str != null ? 48 : 60) != 60 ? str.toCharArray() : str);
                char[] decoded = new char[data.length];
                char[] pair = new char[2];
                int index = 0;
                while ((index < data.length ? 80 : 24) != 24) {
                    int loopStep = stateB + 23;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    pair[0] = data[index];
                    int nextIndex = index + 1;
                    pair[1] = data[nextIndex];
                    CipherUtil.decodePair(pair, keyC, keyD, keyB, keyA);
                    decoded[index] = pair[0];
                    decoded[nextIndex] = pair[1];
                    index += 2;
                    int endStep = stateA + 61;
                    stateB = endStep % 128;
                    int endParity = endStep % 2;
                }
                char length = decoded[0];
                return new String(decoded, 1, length);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static class ClassLookup extends AbstractAdBridge {
        static int rotation;
        static int phase = 1;
        private static char[] table;
        private static long seed;
    }
}
