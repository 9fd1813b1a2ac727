/*
 * Holds two parallel string lists and renders them as text, pairing the entry at each index of
 * keys with the entry at the same index of values. toString puts separator strings between them,
 * and those separators come from the static decode routine, which takes a slice of the character
 * table and passes it through up to four transforms: an expansion driven by per-position flag
 * bytes, a rotation, a reversal and a subtraction. The static seedState and counter are shared by
 * decode, the getters and toString, and each of them updates these fields modulo 128.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class PairedLists {

    /**
     * Stored by reference, so changes the caller makes to either list appear in later getter and
     * toString calls.
     */
    private ArrayList<String> keys, values;
    private static int seedState = 1;
    private static int counter;

    /**
     * decode copies ranges of this table, so every offsets start and length must fall inside it.
     */
    private static char[] table = {};

    /**
     * offsets gives, in order, a start index into table, a length, an amount subtracted from every
     * character, and a rotation count; name supplies per-position flags, and pass turns on
     * reversal.
     */
    static private String decode(int[] offsets, String name, boolean pass) {
        byte[] pilot = null;
        if (name != null) {
            int step = seedState + 65;
            counter = step % 128;
            try {
                // ISO-8859-1 turns each character into exactly one byte, so byte i lines up with
                // output position i.
                pilot = name.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                // The checked exception is rethrown unchecked, so decode needs no throws clause.
                throw PairedLists.<RuntimeException>sneakyThrow(e);
            }
        }
        int figure = offsets[0];
        int length = offsets[1];
        int certainty = offsets[2];
        int heading = offsets[3];
        char[] college = new char[length];
        System.arraycopy(table, figure, college, 0, length);

        char duration = 0;
        char[] transfer = college;
        if (pilot != null) {
            char[] express = new char[length];
            char trivial = duration;
            for (int i = 0; i < length; i++) {
                if (pilot[i] == 1) {
                    // Each output character is twice the source character, plus 1 when the flag
                    // byte is 1, minus the previous output; for example, source {3,5} with flags
                    // {1,0} gives 7 and then 10 - 7 = 3.
                    express[i] = (char)((college[i] << 1) + 1 - trivial);
                } else {
                    express[i] = (char)((college[i] << 1) - trivial);
                }
                trivial = express[i];
            }
            transfer = express;
        }
        char[] examination = transfer;

        if (heading > 0) {
            int step = counter + 57;
            seedState = step % 128;
            if (step % 2 != 0) {
                // rotate the characters by heading positions
                transfer = new char[length];
                System.arraycopy(examination, 0, transfer, 0, length);
                // Together with the next copy this rotates left by heading; with length 5 and
                // heading 2, "abcde" becomes "cdeab".
                System.arraycopy(transfer, 0, examination, length - heading, heading);
                System.arraycopy(transfer, heading, examination, 0, length - heading);
            } else {
                transfer = new char[length];
                System.arraycopy(examination, 1, transfer, 0, length);
                System.arraycopy(transfer, 1, examination, length + heading, heading);
                System.arraycopy(transfer, heading, examination, 0, length + heading);
            }
        }

        char[] conflict = examination;
        if (pass) {
            int step = seedState + 113;
            counter = step % 128;
            conflict = new char[length];
            int start = step % 2 != 0 ? 1 : 0;
            for (int i = start; i < length; i++) {
                // Writes the characters in reverse order, so "abc" becomes "cba".
                conflict[i] = examination[length - i - 1];
            }
        }

        if (certainty > 0) {
            for (int i = 0; i < length; i++) {
                int step = counter + 105;
                seedState = step % 128;
                // char arithmetic wraps modulo 65536, so subtracting more than a character's value
                // gives a high code point rather than a negative one.
                conflict[i] -= offsets[2];
            }
        }
        return new String(conflict);
    }

    /**
     * Create a new PairedLists object. Does not defensively
     * copy the lists, do not use in code that's not immediately used.
     * Also will not enforce that the lists are of the same size.
     *
     * @param keys   a List used for keys
     * @param values a matching List used for values
     */
    public PairedLists(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    public final ArrayList<String> getKeys() {
        int step = counter + 57;
        seedState = step % 128;
        // The stored list itself is returned rather than a copy, so the caller can change this
        // object's contents.
        ArrayList<String> result = keys;
        if (step % 2 == 0) {
            // throws NullPointerException
            ((PairedLists) null).superHashCode();
        }
        step = counter + 63;
        seedState = step % 128;
        return result;
    }

    public final ArrayList<String> getValues() {
        int step = counter + 27;
        seedState = step % 128;
        // The stored list itself is returned, as in getKeys.
        ArrayList<String> result = values;
        if (step % 2 == 0) {
            // throws ArithmeticException
            int unused = 55 / 0;
        }
        step = seedState + 63;
        counter = step % 128;
        if (step % 2 != 0) {
            // throws NullPointerException
            ((PairedLists) null).superHashCode();
        }
        return result;
    }

    /**
     * Joins each key and its value with decoded separators
     */
    @Override
    public final String toString() {
        // The loop runs keys.size() times and reads values at the same index, so values shorter
        // than keys throws IndexOutOfBoundsException and extra values are ignored; keys [a,b] and
        // values [1,2] give a, separator, 1, second separator, b, separator, 2, second separator.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < keys.size()) {
            int step = seedState + 119;
            counter = step % 128;
            sb.append(keys.get(i));
            // The two separators are decoded again on every iteration and differ only in the pass
            // flag.
            sb.append(decode(new int[]{},"",true).intern());

            sb.append(values.get(i));
            sb.append(decode(new int[]{},"",false).intern());
            i++;
            step = seedState + 69;
            counter = step % 128;
        }

        String res = sb.toString();
        int step = counter + 33;
        seedState = step % 128;
        if (step % 2 == 0) {
            // throws ArithmeticException
            int unused = 16 / 0;
        }
        return res;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves unchanged; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
