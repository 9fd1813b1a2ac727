package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class DrawableLoader {
	private static int counter = 1;
	private static int state;

    static {
        loadEncodedChars();
    }

	static void loadEncodedChars() {
        char[] r = new char[5116];
        byte[] a1 = "".getBytes(StandardCharsets.ISO_8859_1);
		ByteBuffer b = ByteBuffer.wrap(a1);
		b.asCharBuffer().get(r, 0, 5116);
		encodedChars = r;
		xorKey = -8529584808284699001L;
	}

	private static char[] encodedChars;
	private static long xorKey;

	private static String decodeString(int off, char xorBy, int len) {
        int x = ((counter + 17) % 128);
        state = x;

        int y = (x % 2);

		char[] r = new char[len];
		for (int i=0; i<len; i++) {
            int t = ((counter + 121) % 128);
            state = t;
            int v = t % 2;
			r[i] = (char)(encodedChars[off+i] ^ (i*xorKey) ^ xorBy);
		}
		return new String(r);
	}

	private static final String[] firstSet = new String[] {
        decodeString(0, '\u19a4', 316).intern(),
        decodeString(316, '\u0000', 576).intern(),
        decodeString(892, '\u5c83', 472).intern(),
        decodeString(1364, '\u0000', 568).intern(),
    };

	private static final String[] secondSet = new String[] {
        decodeString(1932, '\u1e45', 396).intern(),
        decodeString(2328, '\u0000', 508).intern(),
        decodeString(2836, '\u41fb', 556).intern(),
        decodeString(3392, '\u0000', 776).intern(),
    };

	private static final String[] thirdSet = new String[] {
        decodeString(4168, '\u0000', 180).intern(),
        decodeString(4348, '\u172c', 224).intern(),
        decodeString(4572, '\u4ada', 244).intern(),
        decodeString(4816, '\ua1d2', 300).intern(),
    };

	private static final String[][] payloadSets = new String[][] {
            firstSet,
            secondSet,
            thirdSet
    };

    static {
        int p = counter;
        state = (counter + 107) % 128;

        int z = ((p + 107) % 2);
    }

    // Picks the payload of the set that matches the screen density bucket.
    private static byte[] getPayloadBytes(int version) throws Base64DecoderException {
        int n = counter + 31;
        state = n % 128;
        int index = 2;
        String[] payloads;
        int dpi;
        boolean aboveRange;

        if ((n % 2) != 0) {
            payloads = payloadSets[version];
            dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
            aboveRange = dpi > 31601;
        } else {
            payloads = payloadSets[version];
            dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
            aboveRange = dpi > 640;
        }

        if (!aboveRange && dpi > 320) {
            int u = ((counter + 19) % 128);
            state = u;

            int i = u % 2;
            return Base64.decode(payloads[3]);
        }

        if (dpi <= 320 && dpi > 240) {
            int x9 = ((state + 107) % 128);
            counter = x9;

            int o = x9 % 2;

            int p = ((counter + 61) % 128);
            state = p;

            int g = p % 2;
        } else {
            index = (dpi <= 240 && dpi > 160) ? 1 : 0;
        }

        return Base64.decode(payloads[index]);
    }

    public static Drawable createDrawable(int version) {
        byte[] bytes = null;
        try {
            TypedValue tV = new TypedValue();

            Drawable drawable = null;
            bytes = getPayloadBytes(version);

            drawable = Drawable.createFromResourceStream(null, tV, new ByteArrayInputStream(bytes), null);

            int t = ((counter + 27) % 128);
            state = t;
            boolean v = (t % 2 == 0);

            if (!v) {
                DrawableLoader obj = null;
                obj.hashCode();
            }

            return drawable;
        } catch (Base64DecoderException e) {
            return null;
        }
    }
}
