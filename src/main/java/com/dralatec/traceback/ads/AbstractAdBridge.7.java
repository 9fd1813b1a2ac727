package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public abstract class AbstractAdBridge extends AdBase {

    public static class ClassLookup extends AbstractAdBridge {
        static int sLookupCounter;
        static int sLookupSeed = 1;
        private static char[] sLookupTable;
        private static long sLookupKey;

        class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, AdListenerCallback {
            // Opaque counters that steer the obfuscated control flow.
            private static int sTrackingSeed = 1;
            private static int sTrackingCounter;
            // Key and character grid used by decode().
            private static char sGridKey = '\u0006';
            private static char[] sGrid = {};
            private ClassLookup _adBase = ClassLookup.this;
            private NativeListener.NativeTrackingListener _listener;
            private AdRequest2 _adRequest;

            NativeTrackingAdapter(NativeListener.NativeTrackingListener listener, AdRequest2 adRequest) {
                _listener = listener;
                _adRequest = adRequest;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int state = sTrackingSeed + 31;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        54, (byte) 83).intern());
                if ((_listener != null ? 1 : 0) != 1) {
                    return false;
                }
                int next = sTrackingSeed + 17;
                sTrackingCounter = next % 128;
                boolean intercepted;
                if ((next % 2 != 0 ? 31 : 69) != 31) {
                    intercepted = _listener.onInterceptDefaultLoadingDialog();
                } else {
                    intercepted = _listener.onInterceptDefaultLoadingDialog();
                    try {
                        ((NativeTrackingAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return intercepted;
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                int state = sTrackingSeed + 55;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            42, (byte) 42).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if ((_listener == null ? 1 : zero) == 0) {
                        _listener.onShowLoading(campaign);
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            36, (byte) 98).intern(), campaign);
                    if (_listener != null) {
                        _listener.onShowLoading(campaign);
                    }
                }
                int last = sTrackingCounter + 39;
                sTrackingSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int state = sTrackingSeed + 49;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int one = 1;
                if (parity != 0) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            39, (byte) 124).intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if (_listener == null) {
                        return;
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            39, (byte) 16).intern(), campaign);
                    if ((_listener != null ? 1 : 0) == 0) {
                        return;
                    }
                }
                int next = sTrackingCounter + 117;
                sTrackingSeed = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    _listener.onDismissLoading(campaign);
                    try {
                        int junk = 21 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    _listener.onDismissLoading(campaign);
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int state = sTrackingCounter + 7;
                sTrackingSeed = state % 128;
                int parity = state % 2;
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        41, (byte) 82).intern(), campaign, url);
                if ((_listener != null ? 57 : 47) != 47) {
                    int next = sTrackingSeed + 95;
                    sTrackingCounter = next % 128;
                    int nextParity = next % 2;
                    _listener.onStartRedirection(campaign, url);
                }
                int next = sTrackingSeed + 109;
                sTrackingCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 69) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        42, (byte) 57).intern(), campaign, url);
                if ((_listener != null ? 1 : 0) == 1) {
                    _listener.onFinishRedirection(campaign, url);
                    int state = sTrackingSeed + 65;
                    sTrackingCounter = state % 128;
                    int parity = state % 2;
                }
                int state = sTrackingSeed + 49;
                sTrackingCounter = state % 128;
                if ((state % 2 != 0 ? 36 : 96) != 36) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        42, (byte) 35).intern(), campaign, url);
                if ((_listener == null ? 1 : 0) == 0) {
                    int state = sTrackingCounter + 47;
                    sTrackingSeed = state % 128;
                    int parity = state % 2;
                    _listener.onRedirectionFailed(campaign, url);
                }
                int state = sTrackingCounter + 39;
                sTrackingSeed = state % 128;
                int parity = state % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int state = sTrackingCounter + 67;
                sTrackingSeed = state % 128;
                int parity = state % 2;
                int zero = 0;
                if (parity == 0) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            32, (byte) 114).intern();
                    Object[] args = new Object[1];
                    args[1] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if ((_listener != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            38, (byte) 76).intern(), campaign);
                    if ((_listener != null ? 45 : 11) == 11) {
                        return;
                    }
                }
                int next = sTrackingSeed + 27;
                sTrackingCounter = next % 128;
                if (next % 2 != 0) {
                    _listener.onDownloadStart(campaign);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    _listener.onDownloadStart(campaign);
                }
                int last = sTrackingCounter + 91;
                sTrackingSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int state = sTrackingSeed + 115;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int one = 1;
                if ((parity != 0 ? 36 : 1) != 1) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            29, (byte) 41).intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if (_listener == null) {
                        return;
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            39, (byte) 80).intern(), campaign);
                    if ((_listener != null ? 21 : 86) == 86) {
                        return;
                    }
                }
                int next = sTrackingSeed + 65;
                sTrackingCounter = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    _listener.onDownloadFinish(campaign);
                } else {
                    _listener.onDownloadFinish(campaign);
                    try {
                        ((NativeTrackingAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        41, (byte) 25).intern(), Integer.valueOf(progress));
                if ((_listener != null ? 93 : 89) != 89) {
                    int state = sTrackingSeed + 35;
                    sTrackingCounter = state % 128;
                    int parity = state % 2;
                    _listener.onDownloadProgress(progress);
                    int last = sTrackingSeed + 97;
                    sTrackingCounter = last % 128;
                    int lastParity = last % 2;
                }
            }

            @Override
            public final Object getDelegate() {
                int state = sTrackingSeed + 89;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                NativeListener.NativeTrackingListener listener = _listener;
                int next = sTrackingSeed + 21;
                sTrackingCounter = next % 128;
                int nextParity = next % 2;
                return listener;
            }

            // Decodes an obfuscated string pairwise through the character grid.
            private static String decode(String encoded, int length, byte offset) {
                Object source = encoded;
                int state = sTrackingSeed + 25;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int index = 0;
                if (parity != 0) {
                    int hasInput;
                    try {
                        int junk = 53 / 0;
                        hasInput = encoded != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasInput == 1) {
                        source = encoded.toCharArray();
                    }
                } else if (encoded != null) {
                    source = encoded.toCharArray();
                }
                char[] input = (char[]) source;
                char[] grid = sGrid;
                char gridKey = sGridKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    int step = sTrackingSeed + 25;
                    sTrackingCounter = step % 128;
                    int stepParity = step % 2;
                    length--;
                    output[length] = (char) (input[length] - offset);
                    int after = sTrackingCounter + 99;
                    sTrackingSeed = after % 128;
                    int afterParity = after % 2;
                }
                if ((length > 1 ? 49 : 94) != 94) {
                    for (; index < length; index += 2) {
                        char first = input[index];
                        int nextIndex = index + 1;
                        char second = input[nextIndex];
                        if (first == second) {
                            int step = sTrackingCounter + 33;
                            sTrackingSeed = step % 128;
                            if (step % 2 == 0) {
                                output[index] = (char) (first >>> offset);
                                output[index << 0] = (char) (second << offset);
                            } else {
                                output[index] = (char) (first - offset);
                                output[nextIndex] = (char) (second - offset);
                            }
                        } else {
                            int firstRow = CharGrid.rowOf(first, gridKey);
                            int firstColumn = CharGrid.columnOf(first, gridKey);
                            int secondRow = CharGrid.rowOf(second, gridKey);
                            int secondColumn = CharGrid.columnOf(second, gridKey);
                            if (firstColumn == secondColumn) {
                                int step = sTrackingSeed + 57;
                                sTrackingCounter = step % 128;
                                int stepParity = step % 2;
                                int shiftedFirstRow = CharGrid.shift(firstRow, gridKey);
                                int shiftedSecondRow = CharGrid.shift(secondRow, gridKey);
                                int firstCell = CharGrid.cellAt(shiftedFirstRow, firstColumn, gridKey);
                                int secondCell = CharGrid.cellAt(shiftedSecondRow, secondColumn, gridKey);
                                output[index] = grid[firstCell];
                                output[nextIndex] = grid[secondCell];
                            } else if (firstRow == secondRow) {
                                int shiftedFirstColumn = CharGrid.shift(firstColumn, gridKey);
                                int shiftedSecondColumn = CharGrid.shift(secondColumn, gridKey);
                                int firstCell = CharGrid.cellAt(firstRow, shiftedFirstColumn, gridKey);
                                int secondCell = CharGrid.cellAt(secondRow, shiftedSecondColumn, gridKey);
                                output[index] = grid[firstCell];
                                output[nextIndex] = grid[secondCell];
                            } else {
                                int firstCell = CharGrid.cellAt(firstRow, secondColumn, gridKey);
                                int secondCell = CharGrid.cellAt(secondRow, firstColumn, gridKey);
                                output[index] = grid[firstCell];
                                output[nextIndex] = grid[secondCell];
                            }
                        }
                    }
                }
                return new String(output);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class RewardListener implements RewardVideoListener, AdListenerCallback {
            private static int sRewardCounter;
            private static int sRewardSeed = 1;
            private static char[] sRewardTable;
            private static long sRewardKey;
            private ClassLookup _adBase = ClassLookup.this;
            private RewardVideoListener _listener;
            private AdRequest2 _adRequest;
        }
    }
}
