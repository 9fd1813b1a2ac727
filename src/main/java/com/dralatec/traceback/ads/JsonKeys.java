/*
 * Builds a table of string constants once, when the class loads. The static block loads a
 * 1796-char table and a 64-bit key through initCharTable. It then calls decodeString on a series
 * of fixed slices of that table, interns each result and stores most of them in public static
 * fields that other code reads. decodeString XORs each table char with a value derived from its
 * position and the key, and with a per-string char key, so no slice can be decoded before
 * initCharTable has run. Any failure while loading the table escapes unchanged through rethrow and
 * surfaces as a class initialization error.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class JsonKeys {


    /**
     * Source characters shared by every decodeString call. It is null until initCharTable assigns
     * it, and each slice the static block requests ends at or before index 1796.
     */
    private static char[] charTable;

    /**
     * Scratch value that decodeString rewrites from state and the end of the static block reads
     * once. State starts at 1 and decodeString never changes it, so after any non-empty decode
     * counter holds (1 + 51) % 128 = 52.
     */
    private static int counter;

    /**
     * Multiplier for the per-position XOR value. It is zero until initCharTable sets it. Only its
     * low 16 bits affect the output, because decodeString casts the combined XOR to char and the
     * low 16 bits of a product depend only on the low 16 bits of its factors.
     */
    private static long key;

    /**
     * Scratch value read by decodeString and reassigned at the end of the static block. It never
     * enters the XOR that produces a decoded character.
     */
    private static int state;

    static {
        // Set before any decodeString call so the counter arithmetic inside it starts from a known
        // value.
        state = 1;

        // Must come before the first decodeString call. Otherwise charTable is still null and key
        // is still zero, and the first array read throws a NullPointerException.
        initCharTable();

        // Each call decodes the length chars starting at offset. For example, (0, 14044, 47) reads
        // table indices 0 through 46. intern() returns the JVM's canonical instance, so equal
        // decoded strings share one reference.
        decodedString1 = decodeString(0, 14044, 47).intern();
        decodedString2 = decodeString(47, 0, 48).intern();
        decodedString3 = decodeString(95, 50057, 48).intern();
        decodedString4 = decodeString(143, 0, 48).intern();
        decodedString5 = decodeString(191, 14582, 48).intern();
        decodedString6 = decodeString(239, 0, 50).intern();
        decodedString7 = decodeString(289, 0, 58).intern();
        decodedString8 = decodeString(347, 5874, 44).intern();
        decodedString9 = decodeString(391, 62819, 49).intern();
        decodedString10 = decodeString(440, 45556, 43).intern();
        decodedString11 = decodeString(483, 6576, 42).intern();
        decodedString12 = decodeString(525, 0, 41).intern();
        decodedString13 = decodeString(566, 23829, 48).intern();
        decodedString14 = decodeString(614, 0, 48).intern();
        decodedString15 = decodeString(662, 49023, 48).intern();
        decodedString16 = decodeString(710, 0, 13).intern();
        decodedString17 = decodeString(723, 0, 8).intern();
        decodedString18 = decodeString(731, 0, 10).intern();
        decodedString19 = decodeString(741, 28169, 8).intern();
        decodedString20 = decodeString(749, 59384, 11).intern();
        decodedString21 = decodeString(760, 13574, 4).intern();
        decodedString22 = decodeString(764, 0, 4).intern();
        decodedString23 = decodeString(768, 20378, 4).intern();
        decodedString24 = decodeString(772, 46345, 2).intern();
        decodedString25 = decodeString(774, 0, 2).intern();
        decodedString26 = decodeString(776, 25149, 3).intern();
        decodedString27 = decodeString(779, 54143, 13).intern();
        decodedString28 = decodeString(792, 0, 13).intern();
        decodedString29 = decodeString(805, 0, 9).intern();
        decodedString30 = decodeString(814, 0, 8).intern();
        decodedString31 = decodeString(822, 55742, 7).intern();
        decodedString32 = decodeString(829, 0, 8).intern();
        decodedString33 = decodeString(837, 55977, 8).intern();
        decodedString34 = decodeString(845, 0, 9).intern();
        decodedString35 = decodeString(854, 62835, 6).intern();
        decodedString36 = decodeString(860, 0, 7).intern();
        decodedString37 = decodeString(867, 1835, 6).intern();
        decodedString38 = decodeString(873, 47943, 7).intern();
        decodedString39 = decodeString(880, 24220, 6).intern();
        decodedString40 = decodeString(886, 36633, 7).intern();
        decodedString41 = decodeString(893, 0, 6).intern();
        decodedString42 = decodeString(899, 20044, 7).intern();
        decodedString43 = decodeString(906, 37755, 6).intern();
        decodedString44 = decodeString(912, 0, 6).intern();
        decodedString45 = decodeString(918, 0, 6).intern();
        decodedString46 = decodeString(924, 0, 6).intern();
        decodedString47 = decodeString(930, 0, 14).intern();
        decodedString48 = decodeString(944, 0, 14).intern();
        decodedString49 = decodeString(958, 61317, 11).intern();
        decodedString50 = decodeString(969, 0, 2).intern();
        decodedString51 = decodeString(971, 38740, 6).intern();
        decodedString52 = decodeString(977, 0, 6).intern();
        decodedString53 = decodeString(983, 26707, 8).intern();
        decodedString54 = decodeString(991, 45575, 9).intern();
        decodedString55 = decodeString(1000, 0, 6).intern();
        decodedString56 = decodeString(1006, 45995, 6).intern();
        decodedString57 = decodeString(1012, 12740, 5).intern();
        decodedString58 = decodeString(1017, 51581, 5).intern();
        decodedString59 = decodeString(1022, 10898, 5).intern();
        decodedString60 = decodeString(1027, 0, 5).intern();
        decodedString61 = decodeString(1032, 52838, 9).intern();
        decodedString62 = decodeString(1041, 0, 7).intern();
        decodedString63 = decodeString(1048, 24656, 6).intern();
        decodedString64 = decodeString(1054, 0, 4).intern();
        decodedString65 = decodeString(1058, 65504, 4).intern();
        decodedString66 = decodeString(1062, 23917, 10).intern();
        decodedString67 = decodeString(1072, 34717, 5).intern();
        decodedString68 = decodeString(1077, 56517, 7).intern();
        decodedString69 = decodeString(1084, 0, 7).intern();
        decodedString70 = decodeString(1091, 37945, 3).intern();
        decodedString71 = decodeString(1094, 53731, 5).intern();
        decodedString72 = decodeString(1099, 0, 17).intern();
        decodedString73 = decodeString(1116, 0, 23).intern();
        decodedString74 = decodeString(1139, 0, 17).intern();
        decodedString75 = decodeString(1156, 5862, 23).intern();
        decodedString76 = decodeString(1179, 0, 22).intern();
        decodedString77 = decodeString(1201, 62957, 14).intern();
        decodedString78 = decodeString(1215, 50765, 15).intern();
        decodedString79 = decodeString(1230, 0, 18).intern();
        decodedString80 = decodeString(1248, 0, 17).intern();
        decodedString81 = decodeString(1265, 48633, 16).intern();
        decodedString82 = decodeString(1281, 0, 14).intern();
        decodeString(1295, 49565, 13).intern();
        decodedString83 = decodeString(1308, 61614, 16).intern();
        decodedString84 = decodeString(1324, 26383, 14).intern();
        decodedString85 = decodeString(1338, 15911, 16).intern();
        decodedString86 = decodeString(1354, 0, 16).intern();
        decodeString(1370, 7834, 18).intern();
        decodeString(1388, 43362, 18).intern();
        decodedString87 = decodeString(1406, 0, 18).intern();
        decodedString88 = decodeString(1424, 8047, 18).intern();
        decodedString89 = decodeString(1442, 0, 20).intern();
        decodedString90 = decodeString(1462, 0, 16).intern();
        decodedString91 = decodeString(1478, 0, 21).intern();
        decodedString92 = decodeString(1499, 56936, 18).intern();
        // Uses the same offset, char key and length as the call that sets decodedString89. The
        // decoded text is therefore equal, and intern() makes both fields refer to the same
        // instance.
        decodedString93 = decodeString(1442, 0, 20).intern();
        decodedString94 = decodeString(1517, 0, 22).intern();
        decodedString95 = decodeString(1539, 33909, 20).intern();
        decodedString96 = decodeString(1559, 16345, 19).intern();
        decodedString97 = decodeString(1578, 0, 20).intern();
        decodedString98 = decodeString(1598, 15473, 10).intern();
        decodedString99 = decodeString(1608, 35917, 11).intern();
        decodedString100 = decodeString(1619, 27319, 11).intern();
        decodedString101 = decodeString(1630, 9237, 11).intern();
        decodedString102 = decodeString(1641, 0, 11).intern();
        decodedString103 = decodeString(1652, 26334, 13).intern();
        decodedString104 = decodeString(1665, 245, 14).intern();
        decodedString105 = decodeString(1679, 0, 5).intern();
        decodedString106 = decodeString(1684, 0, 12).intern();
        decodeString(1696, 0, 3).intern();
        decodeString(1699, 0, 8).intern();
        decodeString(1707, 0, 19).intern();
        decodeString(1726, 36993, 9).intern();
        decodeString(1735, 0, 20).intern();
        decodeString(1755, 59467, 4).intern();
        decodeString(1759, 56157, 5).intern();
        decodeString(1764, 19119, 4).intern();
        decodeString(1768, 46309, 5).intern();
        decodeString(1773, 40385, 12).intern();
        decodedString107 = decodeString(1785, 19925, 4).intern();
        // This slice covers indices 1789 to 1795 and so ends exactly at the table size of 1796.
        // Any new slice has to fit within the table, or decodeString throws
        // ArrayIndexOutOfBoundsException.
        decodeString(1789, 29244, 7).intern();

        // Counter is 52 at this point, so x is 149 and state becomes 149 % 128 = 21.
        int x = counter + 97;
        state = x % 128;
        int parity = x % 2;
    }

    /**
     * These fields are declared after the static block, which Java allows for assignment by simple
     * name. The values assigned there survive only because these declarations have no
     * initializers. An initializer such as "= null" would run after the block, in textual order,
     * and overwrite the decoded value.
     */
    public static String decodedString37;

    public static String decodedString63;

    public static String decodedString55;

    public static String decodedString36;

    public static String decodedString56;

    public static String decodedString102;

    public static String decodedString94;

    public static String decodedString13;

    public static String decodedString62;

    public static String decodedString12;

    public static String decodedString82;

    public static String decodedString107;

    public static String decodedString33;

    public static String decodedString90;

    public static String decodedString18;

    public static String decodedString101;

    public static String decodedString31;

    public static String decodedString69;

    public static String decodedString53;

    public static String decodedString45;

    public static String decodedString100;

    public static String decodedString78;

    public static String decodedString50;

    public static String decodedString19;

    public static String decodedString29;

    public static String decodedString68;

    public static String decodedString88;

    public static String decodedString51;

    public static String decodedString30;

    public static String decodedString77;

    public static String decodedString5;

    public static String decodedString87;

    public static String decodedString47;

    public static String decodedString25;

    public static String decodedString4;

    public static String decodedString75;

    public static String decodedString23;

    public static String decodedString16;

    public static String decodedString48;

    public static String decodedString49;

    public static String decodedString27;

    public static String decodedString105;

    public static String decodedString93;

    public static String decodedString10;

    public static String decodedString57;

    public static String decodedString98;

    public static String decodedString84;

    public static String decodedString85;

    public static String decodedString80;

    public static String decodedString42;

    public static String decodedString59;

    public static String decodedString71;

    public static String decodedString40;

    public static String decodedString103;

    public static String decodedString52;

    public static String decodedString39;

    public static String decodedString9;

    public static String decodedString15;

    public static String decodedString76;

    public static String decodedString1;

    public static String decodedString89;

    public static String decodedString72;

    public static String decodedString67;

    public static String decodedString35;

    public static String decodedString22;

    public static String decodedString17;

    public static String decodedString28;

    public static String decodedString99;

    public static String decodedString83;

    public static String decodedString46;

    public static String decodedString60;

    public static String decodedString21;

    public static String decodedString44;

    public static String decodedString11;

    public static String decodedString106;

    public static String decodedString38;

    public static String decodedString74;

    public static String decodedString2;

    public static String decodedString26;

    public static String decodedString54;

    public static String decodedString81;

    public static String decodedString34;

    public static String decodedString65;

    public static String decodedString66;

    public static String decodedString20;

    public static String decodedString43;

    public static String decodedString6;

    public static String decodedString3;

    public static String decodedString58;

    public static String decodedString97;

    public static String decodedString41;

    public static String decodedString14;

    public static String decodedString24;

    public static String decodedString70;

    public static String decodedString64;

    public static String decodedString61;

    public static String decodedString8;

    public static String decodedString32;

    public static String decodedString96;

    public static String decodedString7;

    public static String decodedString79;

    public static String decodedString86;

    public static String decodedString95;

    public static String decodedString92;

    public static String decodedString104;

    public static String decodedString91;

    public static String decodedString73;

    // Keys named by their users; their values are hidden strings, not given here.
    public static String CATEGORIES;
    public static String CONTENT_URLS;
    public static String CREATIVE_TYPE;
    public static String EXCLUDED_KEYWORDS;
    public static String GAME_IDS;
    public static String KEYWORDS;
    public static String REPEATED;
    public static String SOURCE_ID;
    public static String SSDKK_ATTRIBUTION_SOURCE_DEVICE_ID;
    public static String SUBTITLE_KEY;
    public static String SUMMARY_KEY;
    public static String TAG;
    public static String TAGS;
    public static String TIMESTAMP;
    public static String TIMESTAMP_KEY;
    public static String USER_ID;
    public static String USER_IDS;

    // XOR-decodes a slice of the char table using the position, the table key and the given char key
    private static String decodeString(int offset, int keyChar, int length) {
        // These updates depend only on state, and their results never feed into chars. The decoded
        // text is therefore the same however many times this method has been called.
        int x = state + 15;
        counter = x % 128;
        int parity = x % 2;
        // A length of zero yields an empty string without touching the table. A negative length
        // throws NegativeArraySizeException here.
        char[] chars = new char[length];
        int j = 0;
        // Walks positions 0 to length-1. Each output char depends only on its own table char, its
        // index and the two keys, not on earlier output.
        while ((j < length ?true:false)) {
        	x = state + 39; 
        	counter = x % 128;
        	 parity = x % 2;
            
            // The long product wraps on overflow, which only changes bits above the 16 that
            // survive the char cast. At j = 0 the product is 0, so the first char is just the
            // table char XOR keyChar, and when keyChar is also 0 the first char is the table char
            // itself.
            long charKey = j * key;

            // The XOR is computed in long and the cast keeps its low 16 bits. Because XOR undoes
            // itself, applying the same two keys again to the result gives back the table char.
            char encodedChar = (char) (charTable[offset + j] ^ charKey ^ keyChar);

            chars[j] = encodedChar;
            j++;
            x = state + 51; 
        	counter = x % 128;
        	 parity = x % 2;
            
        }
        // A new String is built from a fresh array on each call. Callers in the static block
        // intern it so that equal results share one reference.
        return new String(chars);
    }

    /**
     * Fills charTable and sets key, and the static block calls it before any decodeString. A
     * failure leaves charTable unassigned. The failure is rethrown, which aborts class
     * initialization.
     */
    static void initCharTable() {
        try {
            char[] chars = new char[1796];
            // ByteBuffer is big-endian by default, so asCharBuffer pairs consecutive bytes into
            // one char, high byte first, and 1796 chars need 3592 bytes. ISO-8859-1 maps each
            // string char below 256 to a single byte. The bulk get throws BufferUnderflowException
            // when fewer than 1796 chars are available.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1796);
            charTable = chars;
            // Assigned only after the table read succeeds, so a failed read leaves key at zero.
            key = -6855496421307733887L;
        } catch (Throwable e) {
            // Checked exceptions from getBytes pass through as-is, without being wrapped. Because
            // rethrow's return type is RuntimeException, it can stand after "throw", so the
            // compiler accepts the catch block even though rethrow itself never returns.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased at runtime. The original
        // throwable, checked or not, is thrown without any wrapping and without appearing in a
        // throws clause.
        throw (T) thrown;
    }
}
