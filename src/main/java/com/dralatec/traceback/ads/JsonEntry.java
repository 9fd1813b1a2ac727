/*
 * Wraps a SessionPayload so its JSON payload can be read, labelled, trimmed and sorted. Ordering
 * uses a long field of the payload and then an int field. Equality and hashing use only the
 * holder's session id. Every JSON key comes from decodeString at call time.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements Comparable {

  /**
   * Owns the payload: each getter reads it again through holder.getPayload(), so a payload
   * replaced in the holder is seen at once.
   */
  private SessionPayload holder;

  @Override
  public final int compareTo(Object other) {
    // Compare by a long key first, then by an int key when the first ones are equal
    int compBy = 1;
    JsonEntry spd1 = (JsonEntry) other;
    long primary1 = getJson().optLong(decodeString(new int[]{-1940140993, -1636833184}, 2).intern());
    long primary2 = spd1.getJson().optLong(decodeString(new int[]{-1940140993, -1636833184}, 2).intern());
    // Example: primaries 5 and 7 give -1; equal primaries with secondaries 3 and 3 give 0; a
    // larger primary keeps the initial 1.
    if ((primary1 < primary2 ? 60 : 39) != 39) {
      compBy = -1;
    } else if ((primary1 == primary2 ? 41 : 42) != 42) {
      int secondary1 = getJson().optInt(decodeString(new int[]{866234972, -985886381}, 2).intern());
      int secondary2 = spd1.getJson().optInt(decodeString(new int[]{866234972, -985886381}, 2).intern());
      if (secondary1 < secondary2) {
        compBy = -1;
      } else if ((secondary1 == secondary2 ? 0 : 1) != 0) {
        compBy = 1;
      } else {
        compBy = 0;
      }
    }
    return compBy;
  }
  public JsonEntry(SessionPayload holder) {
    this.holder = holder;
  }

  /**
   * Synchronized with setPriority, so a read cannot overlap a truncation on the same entry.
   */
  public final synchronized JSONObject getJson() {
    return holder.getPayload();
  }

  public final synchronized void setPriority(int priority) {
    // With no payload there is nothing to truncate, so the call does nothing.
    if (holder.getPayload() == null) {
      return;
    }
    JsonUtils.truncateStrings(holder.getPayload(), priority);
  }

  public final SessionPayload getHolder() {
    return holder;
  }

  public final String getName() {
    return getJson().optString(decodeString(new int[]{-1610468690, 1108068585}, 4).intern());
  }

  public final String getLabel() {
    // Returns null, not an empty string, when the key is absent.
    return getJson().optString(decodeString(new int[]{983541705, 282658889}, 3).intern(), null);

  }

  public final void setLabel(String label) {
    try {
      getJson().put(decodeString(new int[]{983541705, 282658889}, 3).intern(), label);
    } catch (JSONException e) {
      return;
    }
  }

  @Override
  public final String toString() {
    return getJson().toString();
  }

  @Override
  public final boolean equals(Object other) {
    // The order is same reference first, then non-null, then the exact class, then the session id.
    if ((this == other ? 0 : 1) != 0) {
      if ((other != null ? 51 : 50) == 51) {
        if ((getClass() != other.getClass() ? 1 : 0) != 1) {
          JsonEntry spd = (JsonEntry) other;
          return holder.getSessionId().equals(spd.holder.getSessionId());
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null session id hashes to 0.
    if ((holder.getSessionId() != null ? 26 : 14) != 26) return 0;
    else return holder.getSessionId().hashCode();
  }

  private static int[] keyTable = new int[]{};

  // Decodes an obfuscated string from pairs of integers
  private static String decodeString(int[] data, int len) {
    char[] tempBuffer;
    char[] result;

    tempBuffer = new char[4];

    // Works on a copy, so changes made by processBlock never reach the shared table.
    int[] table = keyTable.clone();

    result = new char[data.length << 1];

    for (int i = 0; i < data.length; i += 2) {
      // Split two integers into 4 characters for processing
      tempBuffer[0] = (char) (data[i] >> 16);
      tempBuffer[1] = (char) data[i];
      tempBuffer[2] = (char) (data[i + 1] >> 16);
      tempBuffer[3] = (char) data[i + 1];

      // Decrypt the block in place
      BlockCipher2.processBlock(tempBuffer, table, false);

      // Copy processed data into the result array
      result[i << 1] = tempBuffer[0];
      result[(i << 1) + 1] = tempBuffer[1];
      result[(i << 1) + 2] = tempBuffer[2];
      result[(i << 1) + 3] = tempBuffer[3];
    }

    // Only the first len chars are kept; for example, 2 ints give 4 chars and len 3 keeps 3.
    return new String(result, 0, len);
  }

}
