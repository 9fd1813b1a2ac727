/*
 * Holds four property values (an index, a length, an enabled flag and a position), sets them
 * together through assign, clears them through reset and exposes them through final getters.
 * invoke2 answers lookups by name: it switches on the name's hash, confirms the match against text
 * built by decode, and returns the matching field boxed. Most methods also advance two static
 * counters, flowState and flowCursor, which every instance shares. decode builds its text from the
 * static tables and offsets declared below.
 */
package com.dralatec.traceback.ads;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "Convert2Diamond", "EmptyMethod"})
public abstract class BasePropertyMap extends Accessible implements EventInvoker {
    // Written only by assign and reset; invoke2 returns these four fields by name.
    protected int index;
    protected int length;
    protected boolean enabled;
    protected int position;

    // Each update stores the other counter plus a constant, modulo 128, so from these non-negative
    // starting values both stay within 0 to 127. For example, reset with flowState 1 computes 6
    // and stores it in flowCursor.
    private static int flowState = 1;
    private static int flowCursor;
    // Added to lengthBias in decode. With the -79 that invoke2 passes, the sum is -1, which makes
    // decode read the real length from a table.
    private static int tableBias = 78;
    private static short[] shortTable;
    private static byte[] byteTable = {-57, 1, -17, 9, 9, -11, 37, -38, 27, -31, 1, 13, -4, 3, -3, 5, -11, 34, -39, 15, -2,
            -57, 1, -17, 9, 9, -21, 51, -42, 27, -31, 1, 13, -4, 3, -3, 5, -11, 34, -39, 15, -2, -54, 0, 18, -11, 9,
            -15, 13, -11, -5, 34, -27, 37, -31, 5, -15, 17, -4, 18, -17, -8, -9, 6, 7, -11, -60, 11, -4, 4, 29, -32, 7,
            -17, 17, 25, -38, 13, -11, -5, 34, -33, 15, -2};
    // Added to start and firstChar in decode. For example, start 1477073980 plus this offset gives
    // table position 0.
    private static int tableOffset = -1477073980;
    private static int charOffset = -741756021;

    // Puts all four properties back to zero and false. The counters are updated as in the other
    // methods.
    protected void reset() {
        int step = flowState + 5;
        flowCursor = step % 128;
        int parity = step % 2;
        index = 0;
        length = 0;
        enabled = false;
        position = 0;
        int nextStep = flowState + 107;
        flowCursor = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Updates flowState from flowCursor, then returns the stored index.
    public final int getIndex() {
        int step = flowCursor + 41;
        flowState = step % 128;
        int result;
        if ((step % 2 == 0 ? 46 : 40) != 46) {
            result = index;
        } else {
            result = index;
            try {
                int ignored = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Reads the field between two counter updates, so the value returned is the one present at
    // entry.
    public final int getLength() {
        int step = flowCursor + 95;
        flowState = step % 128;
        int parity = step % 2;
        int result = length;
        int nextStep = flowCursor + 3;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    // The local copy shadows the field, so the value returned is the one read before the second
    // counter update.
    public final boolean isEnabled() {
        int step = flowState + 115;
        flowCursor = step % 128;
        int parity = step % 2;
        boolean enabled = this.enabled;
        int nextStep = flowCursor + 73;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 81 : 97) != 97) {
            try {
                ((BasePropertyMap) null).superHashCode();
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    public final int getPosition() {
        int step = flowCursor + 3;
        flowState = step % 128;
        int parity = step % 2;
        int result = position;
        int nextStep = flowState + 25;
        flowCursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 91 : 80) != 91) {
            return result;
        }
        try {
            int ignored = 12 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Sets all four properties in one call. The parameters shadow the fields, which is why each
    // store needs this.
    protected final void assign(int index, int length, boolean enabled, int position) {
        int step = flowCursor + 73;
        flowState = step % 128;
        int parity = step % 2;
        this.index = index;
        this.length = length;
        this.enabled = enabled;
        this.position = position;
        int nextStep = flowCursor + 25;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 26 : 14) != 26) {
            return;
        }
        try {
            ((BasePropertyMap) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps a property name to its boxed value and returns null for any other name. The args,
    // callback and scope are not used. name must not be null, because hashCode is called on it
    // first.
    @Override
    public Object invoke2(String name, List<Object> args, AdRequest2 callback, Scope scope) {
        // Stays -1 when no case matches, which leads to the null return below.
        int selector = -1;
        // Only names whose hash hits one of the four cases are compared by equals. Equal hashes
        // alone are not enough, because different strings can share a hash.
        int hashCode = name.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -1364618692:
                if (name.equals(decode(1477074046, -79, (short) 0, (byte) 0, 741756124).intern())) {
                    int step = flowState + 71;
                    flowCursor = step % 128;
                    int parity = step % 2;
                    selector = 3;
                }
                break;
            case 40343229:
                if ((name.equals(decode(1477074022, -79, (short) 0, (byte) 0, 741756136).intern()) ? 79 : 61) != 79) {
                    break;
                }
                selector = 2;
                break;
            case 624599687:
                if ((name.equals(decode(1477073980, -79, (short) 0, (byte) 0, 741756124).intern()) ? 12 : 60) != 60) {
                    int step = flowState + 105;
                    flowCursor = step % 128;
                    if (step % 2 != 0) {
                        selector = 0;
                        break;
                    }
                    selector = 0;
                }
                break;
            case 1655843769:
                {
                    if ((name.equals(decode(1477074001, -79, (short) 0, (byte) 0, 741756124).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int step = flowCursor + 119;
                    flowState = step % 128;
                    int parity = step % 2;
                    selector = 1;
                    break;
                }
            default:
                break;
        }
        // Selector 0 returns index, 1 returns length, 2 returns isEnabled() and 3 returns
        // position. Each is autoboxed to Integer or Boolean.
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return null;
                    }
                    return position;
                }
                // Unlike the other branches, this one goes through the getter, so the counters
                // also advance.
                Boolean isEnabled = isEnabled();
                int step = flowState + 111;
                flowCursor = step % 128;
                int parity = step % 2;
                return isEnabled;
            }
            return length;
        }
        return index;
    }

    // Decodes an obfuscated string from the static lookup tables.
    private static String decode(int start, int lengthBias, short shift, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // When the sum is -1, fromTable becomes 1 and the real length is read from a table.
        // Otherwise the sum itself is the length.
        int count = lengthBias + tableBias;
        int fromTable;
        if ((count == -1 ? 65 : 92) != 92) {
            int step = flowState + 59;
            flowCursor = step % 128;
            int parity = step % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // The labelled block lets the byte-table read jump past the fallback read from shortTable.
        countResolved: {
            if (fromTable != 0) {
                int step = flowState + 29;
                flowCursor = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    byte[] bytes = byteTable;
                    int hasBytes;
                    try {
                        int ignored = 78 / 0;
                        hasBytes = bytes != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasBytes != 0) {
                        // Narrowed to byte, so the resulting count lies in -128 to 127.
                        count = (byte) (byteTable[tableOffset + start] + tableBias);
                        break countResolved;
                    }
                } else if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + start] + tableBias);
                    break countResolved;
                }
                count = (short) (shortTable[tableOffset + start] + tableBias);
                int nextStep = flowState + 97;
                flowCursor = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        // A count of zero or less produces an empty string.
        if (count > 0) {
            // pos starts at the last table entry used by this string and moves backward one entry
            // per character.
            int pos = start + count - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
            // The first character comes from firstChar plus charOffset alone and uses no table
            // entry.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int n = 1; n < count; n++) {
                byte[] bytes = byteTable;
                int nextPos;
                if (bytes != null) {
                    nextPos = pos - 1;
                    // Each later character is the previous one plus the shifted entry XORed with
                    // mask. The table therefore holds differences between characters, not the
                    // characters themselves.
                    current += (byte) (bytes[pos] + shift) ^ mask;
                    int step = flowState + 7;
                    flowCursor = step % 128;
                    if (step % 2 != 0) {}
                } else {
                    short[] shorts = shortTable;
                    nextPos = pos - 1;
                    // Used only when byteTable is null. It applies the same rule to shortTable.
                    current += (short) (shorts[pos] + shift) ^ mask;
                }
                pos = nextPos;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    // Declares no members of its own. It only adds the Accessible base to subclasses.
    public abstract static class Shell extends Accessible {
    }

    // Calls the superclass's hashCode directly, so any hashCode override in a subclass of this
    // class is skipped.
    private int superHashCode() {
        return super.hashCode();
    }
}
