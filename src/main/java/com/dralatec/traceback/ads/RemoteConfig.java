package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteConfig extends BaseConfig {

  private static long seed = 2662976356039457781L;

  public RemoteConfig(RemoteConfig2 remoteFlags) {
    decodeString(0, '\u85c3', 7).intern();
    decodeString(7, '\u8814', 9).intern();
    bindConfig(remoteFlags);

  }

  private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120);

  public final int getTimeout() {
    int timeout = getJsonData().optInt(decodeString(16, '\u0000', 3).intern(), timeoutMillis);

    return timeout;

  }

  public final int getRetries() {
    int retries = getJsonData().optInt(decodeString(19, '\u616e', 3).intern(), 40);

    return retries;
  }

  public final int getPort() {
    int port = getJsonData().optInt(decodeString(22, '\u97cc', 3).intern(), 9850);

    return port;

  }

  public final List<String> getAllowedHosts() {
    List<String> allowed = getFallback().getExtraList();

    allowed.addAll(JsonUtils.getStringList(getJsonData(), decodeString(25, '\u1719', 3).intern(), new ArrayList<>()));

    return allowed;
  }

  public final List<String> getBlockedHosts() {
    List<String> blocked = getFallback().getAdditionalList();

    blocked.addAll(JsonUtils.getStringList(getJsonData(), decodeString(28, '\u0000', 3).intern(), new ArrayList<>()));

    return blocked;
  }

  public final String getToken() {
    String token;

    JSONObject agreement = getJsonData().optJSONObject(decodeString(31, '\u0000', 3).intern());

    if ((agreement != null ? 8 : 40) != 40) {

      token = agreement.optString(decodeString(34, '\u0000', 1).intern(), decodeString(0, '\u85c3', 7).intern());

    } else {
      token = decodeString(0, '\u85c3', 7).intern();

    }

    return token;
  }

  public final String getUrl() {
    JSONObject agreement = getJsonData().optJSONObject(decodeString(31, '\u0000', 3).intern());
    String url;

    if ((agreement != null ? 1 : 0) != 1) {

      url = decodeString(7, '\u8814', 9).intern();

    } else {

      url = agreement.optString(decodeString(35, '\u0000', 1).intern(), decodeString(7, '\u8814', 9).intern());
    }
    return url;
  }


  public final long getTimestamp() {
    long timestamp = getJsonData().optLong(decodeString(36, '\u0000', 3).intern(), 0L);
    return timestamp;
  }

  public final long getDelay() {
    long delay = getJsonData().optLong(decodeString(39, '\ue0df', 2).intern(), 0L);

    return delay;

  }

  public final long getSequence() {
    long sequence = getJsonData().optLong(decodeString(41, '\u0000', 2).intern(), 0L);

    return sequence;
  }

  private static char[] keyTable = new char[]{};

  // Decodes an obfuscated string from a slice of the key table
  private static String decodeString(int arraySize, char key, int count) {
    char[] charArray;
    charArray = new char[count];

    for (int itr = 0; itr < count; itr++) {

      charArray[itr] = (char) (int) (keyTable[arraySize + itr] ^ itr * seed ^ key);

    }
    return new String(charArray);
  }
}
