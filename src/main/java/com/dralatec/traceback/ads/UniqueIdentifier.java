/*
 * Supplies an identifier: a value read from the bound config if present, else a random UUID-based
 * string built once per instance.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class UniqueIdentifier extends BaseConfig {

  private static long seedKey = 2479927360998075562L;
  private final String uniqueId;

  public UniqueIdentifier(RemoteConfig2 remoteFlags) {
    // Built eagerly, so the fallback stays fixed for the object's life.
    uniqueId = decodeString("").intern() + UUID.randomUUID().toString().replace(decodeString("").intern(), "");
    bindConfig(remoteFlags);
  }

  public final String getUniqueId() {
    // A value from the config overrides the generated fallback.
    String uniqueId = getJsonData().optString(decodeString("").intern(), this.uniqueId);
    return uniqueId;
  }

  // Decodes an obfuscated string; the first four characters are the key prefix
  private static String decodeString(String input) {
    char[] key = input != null ? input.toCharArray() : null;
    char[] charArray = CharScrambler.unscramble(seedKey, key);
    int itr = 4;
    while ((itr < charArray.length ? 56 : 40) != 40) {
      // Each char from index 4 on is XORed with one of the first four and a position-scaled seed;
      // those four are then dropped.
      charArray[itr] = (char) (int) (charArray[itr] ^ charArray[itr % 4] ^ (itr - 4) * seedKey);
      ++itr;
    }
    return new String(charArray, 4, charArray.length - 4);
  }
}
