/*
 * Sends blocking HTTP requests and wraps the body, status code, status message and elapsed time in
 * an EventRecord. post() configures the connection, has buildBody() sign the JSON with HmacSigner
 * and gzip it above 256 characters, writes it, then reads the reply through readResponse(); get()
 * performs only the read half. Both log and return null when any step throws, and disconnect only
 * for status codes of 400 or more. Every method name, header and log text comes from decode().
 * Callers must stay off the main thread, since Android rejects network access there.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that performs HTTP requests and produces {@link EventRecord}s
 */
public final class HttpClient {

	/**
	 * Source characters for decode(); each call reads length entries starting at offset, so offset
	 * plus length must stay within the array.
	 */
	private static char[] encodedChars = {};
	/**
	 * Multiplied by the character index in decode(); only the low 16 bits of each product affect
	 * the result.
	 */
	private static long decodeKey = 6372913384086530767L;

    public static EventRecord post(JSONObject data, String endpoint) {
        HttpURLConnection conn;
        long now;
        String result;
        try {
            URL url = new URL(endpoint);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(decode(88, '\0', 4).intern());
            conn.setRequestProperty(decode(92, '\u5a64', 12).intern(), decode(104, '\u7823', 31).intern());
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // A stalled server can make post block up to a minute on connect and again on each
            // read.
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);

            // Built before connect() because buildBody may add a request header, and headers can
            // only be set before the connection opens.
            byte[] body = buildBody(conn, data);

            // Timing starts before connect, so the elapsed value covers connecting, writing and
            // reading.
            now = AdUtils.getElapsedRealtime();
            DataOutputStream wr = null;
            try {
                conn.connect();
                wr = new DataOutputStream(conn.getOutputStream());
                wr.write(body);
                wr.flush();
            } finally {
                try {
                    if (wr != null) {
                        wr.close();
                    }
                } catch (Exception ignore) {
                }
            }

            // For error statuses HttpURLConnection throws from getInputStream, so readResponse
            // logs and returns null; the record then holds a null body alongside the real code,
            // for example 404.
            result = readResponse(conn);

            int code = conn.getResponseCode();
            String message = conn.getResponseMessage();

            // only failed connections are closed, successful ones stay open for reuse
            if (code >= 400) {
                conn.disconnect();
            }

            return new EventRecord(result, code, message, AdUtils.getElapsedRealtime() - now);
        } catch (Exception e) {
            // Reached on a bad URL, a connect or write failure, or the RuntimeException from gzip;
            // callers see only the null.
            Logger.logErrorQuietly(decode(0, '\ubf00', 8).intern(),
                    decode(8, '\u5529', 28).intern() + e.getLocalizedMessage(), e);
        }
        return null;
    }

    public static EventRecord get(String endpoint) {
        HttpURLConnection conn;
        long now;
        String result;
        try {
            URL url = new URL(endpoint);
            conn = (HttpURLConnection) url.openConnection();
            // No timeouts are set here, unlike post, so the connection defaults apply.
            conn.setRequestMethod(decode(135, '\0', 3).intern());
            // readResponse opens the connection implicitly, so this measures the whole exchange.
            now = AdUtils.getElapsedRealtime();
            result = readResponse(conn);
            int code = conn.getResponseCode();
            String message = conn.getResponseMessage();

            // only failed connections are closed, successful ones stay open for reuse
            if (code >= 400) {
                conn.disconnect();
            }

            return new EventRecord(result, code, message, AdUtils.getElapsedRealtime() - now);
        } catch (Exception e) {
            Logger.logErrorQuietly(decode(0, '\ubf00', 8).intern(),
                    decode(36, '\0', 27).intern() + e.getLocalizedMessage(), e);
        }
        return null;
    }

    private static byte[] buildBody(HttpURLConnection conn, JSONObject data)
            throws JSONException, UnsupportedEncodingException {
        // toString() gives compact text such as {"a":1}; the splice below cuts it at its last '}',
        // index 6 here, keeping {"a":1 as the prefix.
        String json = data.toString();
        // The signature covers the JSON text exactly as serialized, before the signature itself is
        // inserted.
        String hmacSign = HmacSigner.sign(json);
        // append the signature as the last member of the JSON object
        String bodyStr = json.substring(0, json.lastIndexOf('}')) +
                decode(160, '\0', 7).intern() + hmacSign + decode(167, '\0', 2).intern();
        byte[] body = bodyStr.getBytes(decode(63, '\0', 5).intern());
        // Measured in characters of the signed string, not encoded bytes: 256 characters stay
        // plain, 257 are compressed.
        if (isOversize(bodyStr)) {
            // The header is set only on the compressed path, so it always matches the body
            // actually written.
            conn.setRequestProperty(decode(68, '\0', 16).intern(), decode(84, '\ub06c', 4).intern());
            body = gzip(body);
        }
        return body;
    }

    private static String readResponse(HttpURLConnection conn) {
        InputStream responseStream = null;
        BufferedReader reader = null;
        try {
            responseStream = conn.getInputStream();
            // No charset is given, so the platform default decodes the reply.
            reader = new BufferedReader(new InputStreamReader(responseStream));

            String line;
            StringBuffer response = new StringBuffer();
            // Line breaks are dropped and lines rejoined with '\r', so "a\nb\n" becomes "a\rb",
            // and an empty body gives an empty string.
            while ((line = reader.readLine()) != null) {
                if (response.length() > 0) {
                    response.append('\r');
                }
                response.append(line);
            }
            return response.toString();
        } catch (Exception e) {
            // Any read failure, an error status included, lands here and the method returns null.
            Logger.logErrorQuietly(decode(0, '\ubf00', 8).intern(), decode(138, '\0', 22).intern(), e);
        } finally {
            if (responseStream != null) {
                try {
                    responseStream.close();
                } catch (Exception ignore) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    private static boolean isOversize(String data) {
        return data.length() > 256;
    }

    private static byte[] gzip(byte[] data) {
        ByteArrayOutputStream os = null;
        GZIPOutputStream gzip = null;
        try {
            os = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(os);
            gzip.write(data);
            gzip.flush();
            // Closing finishes the gzip stream and writes its trailer; reading os before this
            // would give incomplete data.
            gzip.close();
            return os.toByteArray();
        } catch (Exception e) {
            // Wrapped unchecked so the catch-all in post logs it and returns null.
            throw new RuntimeException(e);
        } finally {
            if (gzip != null) {
                try {
                    // A second close after the success path has no effect; this covers the failure
                    // path.
                    gzip.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    public static String dataOf(EventRecord response) {
        // Null-safe, so a failed request's null record yields null data.
        return response == null ? null : response.getData();
    }

    // decodes an obfuscated string stored in encodedChars
    private static String decode(int offset, char key, int length) {
        // Each output char is the stored char XORed with the low 16 bits of i * decodeKey and with
        // key; at i = 0 the middle term is zero, so the first char depends only on key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
