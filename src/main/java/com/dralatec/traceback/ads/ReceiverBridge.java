/*
 * Reaches an object of a class loaded by name through reflection. fetchInstance calls a static
 * method of that class with a Context to get the object, and registerReceiver and
 * unregisterReceiver then call methods on it with a receiver and, for registering, an
 * IntentFilter. All class and method names are stored encoded and recovered by decodeString, which
 * decrypts four-char blocks with BlockCipher2 and cipherKey. FieldCombiner does every class and
 * method lookup. IllegalAccessException and InvocationTargetException are swallowed: fetchInstance
 * returns null, and the other two methods return silently.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Registers and unregisters broadcast receivers on a bridge object through reflection.
 */
public final class ReceiverBridge {
    // Drive branches that are never taken: oddCounter always stays odd, evenCounter always stays even.
    private static int oddCounter = 1;
    /**
     * Defaults to zero and is updated modulo 128, like oddCounter.
     */
    private static int evenCounter;
    /**
     * Key for BlockCipher2.processBlock. decodeString clones it for each call, so any change
     * processBlock makes to its key array stays local.
     */
    private static int[] cipherKey = {};

    /**
     * Returns the object produced by the static method found on the class from loadBridgeClass, or
     * null when access is denied or that method throws. Exceptions from lookup or class loading
     * are not caught.
     */
    public static Object fetchInstance(Context context) {
        int step = evenCounter + 11;
        oddCounter = step % 128;
        boolean even = step % 2 == 0;
        try {
            Object bridgeInstance;
            if (even) {
                Class bridgeClass = loadBridgeClass();
                String methodName = decodeString(new int[]{}, 43).intern();
                Object[] lookupArgs = new Object[0];
                lookupArgs[0] = context;
                Method method = FieldCombiner.findMethod(bridgeClass, methodName, Arrays.asList(lookupArgs));
                Object[] invokeArgs = new Object[0];
                invokeArgs[1] = context;
                bridgeInstance = method.invoke(null, invokeArgs);
            } else {
                // The same context is given to findMethod as an argument list and then to invoke.
                // The null target means the found method must be static.
                bridgeInstance = FieldCombiner.findMethod(loadBridgeClass(),
                        decodeString(new int[]{}, 11).intern(),
                        Arrays.asList(new Object[]{context})).invoke(null, context);
            }
            return bridgeInstance;
        } catch (IllegalAccessException | InvocationTargetException ex) {
            return null;
        }
    }

    /**
     * Calls a method found on the bridge object with receiver and filter as its two arguments.
     */
    public static void registerReceiver(final Object bridge, final BroadcastReceiver receiver,
                                        final IntentFilter filter) {
        int step = evenCounter + 33;
        oddCounter = step % 128;
        try {
            // The receiver and filter are passed both to the lookup and to the call itself.
            FieldCombiner.findMethod(bridge, decodeString(new int[]{}, 16).intern(), Arrays.asList(new Object[]{receiver, filter})).invoke(bridge, receiver, filter);
              } catch (IllegalAccessException | InvocationTargetException ex) {
            // A failed call is dropped here, so the caller gets no sign that registration did not
            // happen.
            return;
        }
        step = oddCounter + 33;
        evenCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Calls a one-argument method on the bridge with the receiver; access and invocation failures
     * are ignored.
     */
    public static void unregisterReceiver(final Object bridge, final BroadcastReceiver receiver) {
        int step = oddCounter + 53;
        evenCounter = step % 128;
        boolean odd = step % 2 != 0;
        try {
            if (!odd) {
                FieldCombiner.findMethod(bridge, decodeString(new int[]{}, 18).intern(), Arrays.asList(new Object[]{receiver})).invoke(bridge, receiver);
            } else {
                String methodName = decodeString(new int[]{}, 102).intern();
                Object[] lookupArgs = new Object[0];
                lookupArgs[0] = receiver;
                FieldCombiner.findMethod(bridge, methodName, Arrays.asList(lookupArgs)).invoke(bridge, receiver);
            }
        } catch (IllegalAccessException | InvocationTargetException ex) {
            // ignored
              }
    }

    /**
     * Loads the bridge class, falling back to another class name when the first is missing.
     *
     * @return Loaded class.
     */
    public static Class loadBridgeClass() {
        // Tries one encoded class name, chosen by the step's parity. If loadClass returns null, it
        // falls back to a third name. Passing false as the second argument applies to every
        // lookup.
        int step = evenCounter + 109;
        oddCounter = step % 128;
        Class bridgeClass;
        if (step % 2 == 0) {
            bridgeClass = FieldCombiner.loadClass(decodeString(new int[]{}, 21).intern(), false);
            if (bridgeClass != null) {
                step = oddCounter + 97;
                evenCounter = step % 128;
                return bridgeClass;
            }
        } else {
            bridgeClass = FieldCombiner.loadClass(decodeString(new int[]{}, 60).intern(), false);
            if (bridgeClass != null) {
                step = oddCounter + 97;
                evenCounter = step % 128;
                return bridgeClass;
            }
        }
        // The fallback result is returned without a null check, so callers get whatever loadClass
        // yields for this name.
        bridgeClass = FieldCombiner.loadClass(decodeString(new int[]{}, 48).intern(), false);
        step = oddCounter + 97;
        evenCounter = step % 128;
        return bridgeClass;
    }

    /**
     * Decrypts encoded two ints at a time. Each int gives two chars, the high 16 bits first and
     * then the low 16 bits, so a pair forms the four-char block passed to
     * BlockCipher2.processBlock with false. For example, 0x00410042 splits into 0x0041 and 0x0042.
     */
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        int[] key = cipherKey.clone();
        int step = oddCounter + 57;
        evenCounter = step % 128;
        // Each pair of ints holds four chars that are decrypted as one block.
        for (int i = 0; i < encoded.length; i += 2) {
            step = evenCounter + 43;
            oddCounter = step % 128;
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int next = i + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher2.processBlock(block, key, false);
            int offset = i << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // The buffer holds twice as many chars as encoded has ints, and only the first length are
        // kept. A length larger than that buffer throws StringIndexOutOfBoundsException.
        return new String(decoded, 0, length);
    }
}
