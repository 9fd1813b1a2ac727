/*
 * Binds three ad-SDK entry points (the UnityAds class, the UnityServices class and AdUnitActivity)
 * to the AgentSource contract. Each nested binding reports a target class, a target name, a key
 * pair, an SDK identifier and a handler factory. Their strings are rebuilt on every call by each
 * binding's own private decoder rather than held as literals. Every method recomputes its class's
 * two static counters from each other modulo 128, so their values depend on the order of calls
 * across all instances of that class. The handler factories return null, as do UnityAdsBinding's
 * key pair and SDK identifier.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

public final class AdBindings {
  public static final class UnityAdsBinding implements AgentSource {
    /**
     * Paired counters: each is set to the other plus a constant modulo 128, so both stay within 0
     * to 127.
     */
    private static int sequence;
    private static int position = 1;
    /**
     * Character pool that decodeStr slices; each call names its slice by a start index and a
     * length.
     */
    private static char[] table = {};

    @Override
    public final String getTargetName() {
      // Both branches of the parity test decode the same kind of slice, and intern makes repeated
      // calls return one shared String instance.
      int i = sequence + 15;
      position = i % 128;
      return ((i % 2 == 0 ? 1 : 0) != 0
          ? decodeStr(new int[]{},
              "",
              true)
          : decodeStr(new int[]{},
              "",
              true)).intern();
    }

    @Override
    public final Class getTargetClass() {
      int i = position + 105;
      sequence = i % 128;
      int parity = i % 2;
      Class<UnityAds> unityAdsClass = UnityAds.class;
      int next = position + 39;
      sequence = next % 128;
      if ((next % 2 != 0 ? 81 : 47) != 81) {
        return unityAdsClass;
      }
      try {
        ((UnityAdsBinding) null).parentHashCode();
        return unityAdsClass;
      } catch (Throwable e) {
        throw e;
      }
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
      int i = position + 93;
      sequence = i % 128;
      int parity = i % 2;
      int next = sequence + 57;
      position = next % 128;
      if ((next % 2 == 0 ? 1 : 0) != 0) {
        try {
          ((UnityAdsBinding) null).parentHashCode();
          return null;
        } catch (Throwable e) {
          throw e;
        }
      }
      // No key pair is supplied for this binding, so callers get null.
      return null;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
      int i = sequence + 81;
      position = i % 128;
      int parity = i % 2;
      int next = sequence + 89;
      position = next % 128;
      if ((next % 2 == 0 ? 70 : 48) != 70) {
        // The agent argument is not read, and no handler is created for this binding.
        return null;
      }
      try {
        int unused = 35 / 0;
        return null;
      } catch (Throwable e) {
        throw e;
      }
    }

    @Override
    public final String getSdkId() {
      int i = sequence + 101;
      position = i % 128;
      if ((i % 2 == 0 ? 1 : 0) != 0) {
        try {
          ((UnityAdsBinding) null).parentHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      int next = position + 47;
      sequence = next % 128;
      int parity = next % 2;
      // This binding has no SDK identifier and returns null.
      return null;
    }

    // Rebuilds a string from a slice of the character table, optionally
    // unmasking, rotating, reversing and shifting it.
    private static String decodeStr(int[] own, String str,
        boolean bot) {
      // own carries four ints: the start index in table, the length, an amount subtracted from
      // every character, and a left-rotation count. A non-null str becomes the per-character mask
      // byte array, which must be at least as long as the slice.
      try {
        Object obj = str;
        int i = position + 13;
        sequence = i % 128;
        int parity = i % 2;
        int zero = 0;
        int one = 1;
        if (parity != 0) {
          try {
            int len = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
          if (str != null) {
            obj = str.getBytes("");
          }
        } else if ((str != null ? 1 : 0) == 1) {
          obj = str.getBytes("");
        }
        final byte[] b = (byte[]) obj;
        final int n = own[0];
        final int len = own[1];
        final int s = own[2];
        final int f = own[3];
        final char[] or = table;
        char[] chrs = new char[len];
        // The slice from own[0] up to own[0] + own[1] must fit inside table, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(or, n, chrs, 0, len);
        char[] buff;
        if ((b != null ? 34 : 94) == 34) {
          buff = new char[len];
          char prev = 0;
          // Each character is doubled, plus one where the mask byte is 1, minus the previously
          // decoded character. For a slice {5, 7} with mask {0, 1} this gives 10, then 14 + 1 - 10
          // = 5.
          for (int l = 0; (l < len ? 0 : 1) == 0; l++) {
            if (b[l] == 1) {
              int k = sequence + 29;
              position = k % 128;
              if ((k % 2 == 0 ? 23 : 5) != 23) {
                buff[l] = (char) ((chrs[l] << 1) + 1 - prev);
              } else {
                buff[l] = (char) (chrs[l] % 1 / 1 % prev);
              }
            } else {
              buff[l] = (char) ((chrs[l] << 1) - prev);
            }
            prev = buff[l];
          }
        } else {
          buff = chrs;
        }
        // Rotates left by f, moving the first f characters to the end: abcde with f 2 becomes
        // cdeab. f must not exceed len.
        if (f > 0) {
          char[] out = new char[len];
          System.arraycopy(buff, 0, out, 0, len);
          System.arraycopy(out, 0, buff, len - f, f);
          System.arraycopy(out, f, buff, 0, len - f);
        }
        final char[] result;
        // When bot is true the characters are reversed, so cdeab would become baedc.
        if ((bot ? 22 : 7) != 7) {
          int l = len;
          result = new char[l];
          int i2 = 0;
          for (; i2 < l; i2++) {
            result[i2] = buff[l - i2 - 1];
          }
        } else {
          result = buff;
        }
        // When own[2] is positive it is subtracted from every character; a zero or negative value
        // leaves the characters unchanged.
        if ((s > 0 ? 0 : one) == 0) {
          for (; (zero < len ? 2 : 72) != 72; zero++) {
            int m = position + 61;
            sequence = m % 128;
            int p = m % 2;
            result[zero] -= own[2];
          }
        }
        return new String(result);
      } catch (Throwable e) {
        // Checked exceptions, such as the UnsupportedEncodingException that getBytes declares,
        // pass through rethrow unchanged and undeclared.
        throw rethrow(e);
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException
        rethrow(Throwable t) throws T {
      // The cast to T is erased at run time, so t itself is thrown, checked or not. The
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) t;
    }

    private int parentHashCode() {
      // The class extends Object directly, so this is Object's identity-based hashCode.
      return super.hashCode();
    }
  }

  /**
   * Decodes its strings from argument literals alone, with no shared character table.
   */
  public static final class UnityServicesBinding implements AgentSource {
    private static int index;
    /**
     * Amount subtracted from every character in decodeStr. index and step are the paired 0 to 127
     * counters.
     */
    private static int offset = 90;
    private static int step = 1;

    @Override
    public final String getTargetName() {
      int i = step + 51;
      index = i % 128;
      int parity = i % 2;
      // Arguments: character offset 190, length 34, left rotation 15, reversed.
      String value = decodeStr("",
          190, 34, 15, true).intern();
      int next = index + 21;
      step = next % 128;
      int parity2 = next % 2;
      return value;
    }

    @Override
    public final Class getTargetClass() {
      int i = step + 73;
      index = i % 128;
      int parity = i % 2;
      int zero = 0;
      if ((parity != 0 ? 0 : 1) != 1) {
        try {
          int len = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      }
      int next = index + 87;
      step = next % 128;
      if ((next % 2 == 0 ? 1 : zero) != 0) {
        try {
          ((UnityServicesBinding) null).parentHashCode();
          return UnityServices.class;
        } catch (Throwable e) {
          throw e;
        }
      }
      return UnityServices.class;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
      // The key pair comes from two decoded strings, one of length 22 rotated by 12 and one of
      // length 3 rotated by 1, both reversed.
      JsSource.PlainKeys creds = new JsSource.PlainKeys(decodeStr("",
          191, 22, 12, true).intern(), decodeStr(""
              , 137,
          3, 1, true).intern());
      int i = index + 109;
      step = i % 128;
      int parity = i % 2;
      return creds;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
      // The agent argument is not read, and the returned handler is null.
      final AdBase handler = null;
      int i = index + 77;
      step = i % 128;
      if ((i % 2 == 0 ? 13 : 46) != 46) {
        try {
          int unused = 70 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      return handler;
    }

    @Override
    public final String getSdkId() {
      int i = step + 121;
      index = i % 128;
      int parity = i % 2;
      // An 8-character identifier, rotated by 1 and reversed.
      String value = decodeStr("", 200, 8, 1, true).intern();
      int next = step + 39;
      index = next % 128;
      if ((next % 2 != 0 ? 0 : 1) != 1) {
        try {
          int len = ((Object[]) null).length;
          return value;
        } catch (Throwable e) {
          throw e;
        }
      }
      return value;
    }

    // Shifts each character by a fixed amount, then optionally rotates and
    // reverses the result.
    private static String decodeStr(String str, int i, int len,
        int shift, boolean reverse) {
      // A null str leaves obj null, so a call with len above zero fails with NullPointerException
      // at the first character read. A non-null str must have at least len characters.
      Object obj = str;
      int zero = 0;
      if (str != null) {
        int j = index + 53;
        step = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
          obj = str.toCharArray();
        } else {
          obj = str.toCharArray();
          try {
            ((UnityServicesBinding) null).parentHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      char[] buff = (char[]) obj;
      char[] out = new char[len];
      for (int j = 0; (j < len ? 1 : 0) == 1; j++) {
        // This local shadows the static index field, which is why the next line writes the field
        // through the class name.
        int index = step + 51;
        UnityServicesBinding.index = index % 128;
        int parity = index % 2;
        // Each character moves by i minus offset: with i 190 and offset 90, A (65) becomes 65 +
        // 190 - 90 = 165.
        out[j] = (char) (buff[j] + i);
        out[j] -= offset;
      }
      // Left rotation as in UnityAdsBinding; shift must not exceed len.
      if (shift > 0) {
        int k = index + 111;
        step = k % 128;
        int parity = k % 2;
        char[] buff2 = new char[len];
        System.arraycopy(out, 0, buff2, 0, len);
        System.arraycopy(buff2, 0, out, len - shift, shift);
        System.arraycopy(buff2, shift, out, 0, len - shift);
      }
      final char[] result;
      if ((reverse ? 22 : 7) != 7) {
        // The loop-local index is out of scope here, so this reads the static field.
        int k = index + 3;
        step = k % 128;
        int parity = k % 2;
        result = new char[len];
        for (; zero < len; zero++) {
          result[zero] = out[len - zero - 1];
        }
      } else {
        result = out;
      }
      return new String(result);
    }

    private int parentHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Decodes its strings two characters at a time through CharCipher under the four key characters
   * below.
   */
  public static final class AdUnitBinding implements AgentSource {
    private static int counter = 1;
    /**
     * Cipher key characters. decodeChars passes them to CharCipher.transform in the order keyOne,
     * keyFour, keyTwo, keyThree, so changing any of them or their order changes every decoded
     * string.
     */
    private static char keyOne = 0x95a0;
    private static int cursor;
    private static char keyTwo = 0xf4b8;
    private static char keyThree = 0x2020;
    private static char keyFour = 0x92d2;

    @Override
    public final String getTargetName() {
      int i = cursor + 113;
      counter = i % 128;
      String value;
      if ((i % 2 == 0 ? 0 : 1) != 1) {
        value = decodeChars("").intern();
        try {
          ((AdUnitBinding) null).parentHashCode();
        } catch (Throwable e) {
          throw e;
        }
      } else {
        value = decodeChars("").intern();
      }
      int next = counter + 101;
      cursor = next % 128;
      if ((next % 2 != 0 ? 88 : 89) != 89) {
        try {
          int len = ((Object[]) null).length;
          return value;
        } catch (Throwable e) {
          throw e;
        }
      }
      return value;
    }

    @Override
    public final Class getTargetClass() {
      int i = cursor + 97;
      counter = i % 128;
      int parity = i % 2;
      Class<AdUnitActivity> unitActivityClass = AdUnitActivity.class;
      int next = cursor + 9;
      counter = next % 128;
      if ((next % 2 == 0 ? 33 : 12) != 12) {
        try {
          int len = ((Object[]) null).length;
          return unitActivityClass;
        } catch (Throwable e) {
          throw e;
        }
      }
      return unitActivityClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
      // Both key-pair strings are decoded and interned on every call.
      JsSource.PlainKeys creds = new JsSource.PlainKeys(decodeChars("")
          .intern(), decodeChars("")
          .intern());
      int i = cursor + 55;
      counter = i % 128;
      if ((i % 2 == 0 ? 0 : 1) != 0) {
        return creds;
      }
      try {
        ((AdUnitBinding) null).parentHashCode();
        return creds;
      } catch (Throwable e) {
        throw e;
      }
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
      // The agent argument is unused, and the handler stays null.
      AdBase handler = null;
      int i = cursor + 91;
      counter = i % 128;
      if ((i % 2 == 0 ? 12 : 53) != 53) {
        try {
          ((AdUnitBinding) null).parentHashCode();
          return handler;
        } catch (Throwable e) {
          throw e;
        }
      }
      return handler;
    }

    @Override
    public final String getSdkId() {
      int i = cursor + 43;
      counter = i % 128;
      String value;
      if ((i % 2 == 0 ? 0 : 1) != 1) {
        value = decodeChars("").intern();
        try {
          int unused = 9 / 0;
        } catch (Throwable e) {
          throw e;
        }
      } else {
        value = decodeChars("").intern();
      }
      return value;
    }

    // Deciphers the input two characters at a time; the first decoded
    // character holds the length of the resulting string.
    private static String decodeChars(String str) {
      // The input must have an even number of characters, since each step reads buf[i] and buf[i +
      // 1]. Null input fails at buf.length.
      Object obj = str;
      if ((str != null ? 36 : 66) == 36) {
        int i = counter + 83;
        cursor = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
          obj = str.toCharArray();
        } else {
          obj = str.toCharArray();
          try {
            ((AdUnitBinding) null).parentHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      char[] buf = (char[]) obj;
      char[] out = new char[buf.length];
      char[] working = new char[2];
      int i = 0;
      while (i < buf.length) {
        int j = cursor + 85;
        counter = j % 128;
        int parity = j % 2;
        working[0] = buf[i];
        working[1] = buf[i + 1];
        // The decoded pair is read back from working after transform and copied out before the
        // next pair reuses the array.
        CharCipher.transform(working, keyOne, keyFour, keyTwo, keyThree);
        out[i] = working[0];
        out[i + 1] = working[1];
        i += 2;
      }
      // The first decoded character is the result length: a decoded block of 3, a, b, c, x, y
      // yields abc. part must not exceed out.length - 1, or the String constructor throws.
      char part = out[0];
      String result = new String(out, 1, part);
      int next = counter + 49;
      cursor = next % 128;
      int parity = next % 2;
      return result;
    }

    private int parentHashCode() {
      return super.hashCode();
    }
  }
}
