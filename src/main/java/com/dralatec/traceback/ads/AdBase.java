/*
 * Base for objects that answer named method calls through a table of handlers. A subclass supplies
 * the starting map through createHandlers, and registerHandlers adds three shared entries to it.
 * invoke2 then looks up the method name and runs the matching entry with the call's arguments and
 * request. Class names are resolved by forName, which hands marked names to FieldCombiner, maps
 * primitive names to their TYPE constants and sends everything else to the subclass's findClass.
 * registerHandlers must run before invoke2, since handlers is only assigned there and the lookup
 * sits outside any try.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AdBase extends Accessible implements EventInvoker {
    // Counters that drive the branch conditions spread through this class.
    private static int counterA = 0;
    private static int counterB = 1;
    // Encoded string table read by decodeString.
    private static char[] keyChars = new char[]{};
    /**
     * Mixed into every decoded char together with the char's position; see decodeString.
     */
    private static long keyMask = -8201619400637666679L;
    /**
     * Passed as the first argument of every LogHelper.logError call in this class.
     */
    private String tag;
    private String value;
    /**
     * Set once by the constructor and handed out by getAgent.
     */
    private IAgent agent;
    /**
     * Maps a method name to its handler; it stays null until registerHandlers runs.
     */
    private Map<String, Entry> handlers;

    /**
     * One callable operation: it receives the raw argument list and the request that issued the
     * call, and invoke2 passes its return value back to the caller.
     */
    interface Entry {
        abstract Object handle(List<Object> args, AdRequest2 adRequest);
    }

    /**
     * Stores the first argument as the value and returns the stored field, so one call both sets
     * and echoes the value.
     */
    class ValueHandler implements Entry {
        /**
         * The AdBase passed at construction; registerHandlers passes the enclosing instance.
         */
        private final AdBase self;

        ValueHandler(AdBase self) {
            this.self = self;
        }

        @Override
        public final Object handle(List<Object> args, AdRequest2 adRequest) {
            int cnt = counterB + 65;
            counterA = cnt % 128;
            this.self.setValue((String) getArg(args, 0, String.class));
            cnt = counterA + 71;
            counterB = cnt % 128;
            // Reads the field directly rather than through getValue, so a null argument returns
            // null and not defaultValue().
            String result = this.self.value;
            cnt = counterA + 47;
            counterB = cnt % 128;
            return result;
        }
    }

    /**
     * Reports, as a boxed Boolean, whether the enclosing instance currently holds a non-null
     * value.
     */
    class HasValueHandler implements Entry {
        HasValueHandler() {
        }

        @Override
        public final Object handle(List<Object> args, AdRequest2 adRequest) {
            return Boolean.valueOf(AdBase.this.hasValue());
        }
    }

    /**
     * Resolves the first argument as a class name with resolve off, so a failed lookup returns
     * null without being logged by forName.
     */
    class ClassHandler implements Entry {
        ClassHandler() {
        }

        @Override
        public final Object handle(List<Object> args, AdRequest2 adRequest) {
            // An empty argument list throws IndexOutOfBoundsException here, which invoke2 catches
            // as an Exception and logs.
            String className = (String) args.get(0);
            int cnt = counterA + 23;
            counterB = cnt % 128;
            Class result = AdBase.this.forName(className, false);
            cnt = counterB + 63;
            counterA = cnt % 128;
            if (cnt % 2 != 0) {
                try {
                    int cnt2 = 43 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return result;
        }
    }

    /**
     * Supplies the map that registerHandlers starts from; it must accept put, because three
     * entries are added to it.
     */
    abstract Map<String, Entry> createHandlers();

    /**
     * Fallback in forName for any name that is neither marked nor primitive, and the direct path
     * of loadClass while Prode is enabled.
     */
    abstract Class findClass(String className);

    /**
     * What getValue returns while the stored value is null.
     */
    public abstract String defaultValue();

    public AdBase(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;
    }

    /**
     * Replaces handlers with a fresh map from createHandlers and then adds the three shared
     * entries under decoded keys. By the Map contract, a subclass entry with the same key is
     * replaced, and a second call discards the earlier map.
     */
    public final void registerHandlers() {
        this.handlers = createHandlers();
        AdBase self = this;
        this.handlers.put(decodeString(0, 0, 17).intern(), new ValueHandler(self));
        this.handlers.put(decodeString(17, 7491, 19).intern(), new HasValueHandler());
        this.handlers.put(decodeString(36, 0, 8).intern(), new ClassHandler());
        int cnt = counterA + 23;
        counterB = cnt % 128;
        if (cnt % 2 == 0) {
            try {
                int cnt2 = 12 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * Returns the stored value or, when it is null, defaultValue(); a value explicitly set to null
     * therefore also falls back.
     */
    public String getValue() {
        int cnt;
        if (this.value != null) {
            cnt = counterA + 69;
            counterB = cnt % 128;
            String currentValue = this.value;
            cnt = counterB + 69;
            counterA = cnt % 128;
            if (cnt % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return currentValue;
        }
        return defaultValue();
    }

    /**
     * Accepts null, which makes hasValue false and sends getValue back to defaultValue().
     */
    public final void setValue(String v) {
        int cnt = counterA + 31;
        counterB = cnt % 128;
        cnt = cnt % 2 == 0 ? 61 : 47;
        this.value = v;
        if (cnt != 47) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    /**
     * The result depends only on whether the value field is null; the counter arithmetic around it
     * never changes what is returned.
     */
    public final boolean hasValue() {
        int cnt = counterA + 51;
        counterB = cnt % 128;
        cnt %= 2;
        if ((this.value == null ? 1 : null) != null) {
            return false;
        }
        cnt = counterB + 49;
        counterA = cnt % 128;
        int cnt2 = cnt % 2;
        return true;
    }

    @Override
    public final Object invoke2(String method, List<Object> args, AdRequest2 adRequest, Scope scope) {
        int cnt = (counterB + 47) % 128;
        counterA = cnt;
        cnt %= 2;
        Entry handler = this.handlers.get(method);
        Exception error;
        if (handler != null) {
            cnt = counterB + 59;
            counterA = cnt % 128;
            cnt %= 2;
            try {
                Object result;
                int length;
                if ((cnt != 0 ? 28 : 74) == 74) {
                    return handler.handle(args, adRequest);
                }
                result = handler.handle(args, adRequest);
                length = 38 / 0;
                return result;
            } catch (Exception e) {
                error = e;
            }
        } else {
            try {
                // The logging sits inside the try, so an Exception while building or writing this
                // message falls through to the shared error log below.
                LogHelper.logError(this.tag, new StringBuilder(String.valueOf(decodeString(44, 5778, 31).intern())).append(method).append(decodeString(75, 0, 23).intern()).toString(), null);
                cnt = counterB + 7;
                counterA = cnt % 128;
                return null;
            } catch (Exception e2) {
                error = e2;
            }
        }
        // Reached only after a caught Exception; it uses the same prefix as the unknown-method
        // message but a different suffix, and it attaches the exception.
        LogHelper.logError(this.tag, new StringBuilder(String.valueOf(decodeString(44, 5778, 31).intern())).append(method).append(decodeString(98, 0, 1).intern()).toString(), error);
        cnt = counterB + 7;
        counterA = cnt % 128;
        return null;
    }

    /**
     * While Prode.isEnabled() is true, the name goes straight to findClass. Otherwise it goes
     * through forName without resolve, which also covers primitive and marked names. A Throwable
     * from Prode.isEnabled, findClass or forName yields null instead of propagating.
     */
    public final Class loadClass(String className) {
        int cnt;
        try {
            if ((Prode.isEnabled() ? 77 : 93) == 77) {
                return findClass(className);
            }
        } catch (Throwable throwable) {
            return null;
        }
        cnt = counterA + 17;
        counterB = cnt % 128;
        Class result;
        try {
            result = forName(className, false);
        } catch (Throwable throwable) {
            return null;
        }
        cnt = counterA + 119;
        counterB = cnt % 128;
        if (cnt % 2 != 0) {
            return result;
        }
        try {
            int length = 79 / 0;
            return result;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The resolve flag comes from the parity of counterA + 87, not from the caller. For example,
     * counterA 0 gives 87, which is odd, so resolve stays true and a failure is logged. counterA 1
     * gives 88, which is even, so resolve is false and the failure is silent.
     */
    public final Class resolveClass(String className) {
        boolean resolve = true;
        int cnt = counterA + 87;
        counterB = cnt % 128;
        cnt %= 2;
        if (cnt == 0) {
            resolve = false;
        }
        return forName(className, resolve);
    }

    /**
     * Works in three stages: a name containing the decoded marker goes to FieldCombiner.loadClass
     * with the same flag, a name equal to one of nine decoded keys yields a primitive TYPE, and
     * anything else goes to findClass. Here resolve only decides whether a failure is logged; any
     * Throwable ends in null.
     */
    private Class forName(String className, boolean resolve) {
        int cnt;
        int index;
        Throwable error;
        try {
            if (className.contains(decodeString(99, 0, 1).intern())) {
                return FieldCombiner.loadClass(className, resolve);
            }
            index = -1;
            // The hash only preselects a candidate and equals confirms it, so a different name
            // with a colliding hash keeps index -1 and falls through to findClass.
            switch (className.hashCode()) {
                case -1325958191:
                    if (className.equals(decodeString(107, 21967, 6).intern())) {
                        index = 2;
                    }
                    break;
                case 104431:
                    if (className.equals(decodeString(100, 65516, 3).intern())) {
                        cnt = counterA + 1;
                        counterB = cnt % 128;
                        index = 0;
                    }
                    break;
                case 3029738:
                    if (className.equals(decodeString(118, 32344, 4).intern())) {
                        cnt = counterA + 11;
                        counterB = cnt % 128;
                        index = cnt % 2 != 0 ? 4 : 2;
                    }
                    break;
                case 3039496:
                    if (className.equals(decodeString(126, 5071, 4).intern())) {
                        cnt = counterA + 103;
                        counterB = cnt % 128;
                        index = cnt % 2 == 0 ? 46 : 6;
                    }
                    break;
                case 3052374:
                    if (className.equals(decodeString(122, 0, 4).intern())) {
                        cnt = counterA + 5;
                        counterB = cnt % 128;
                        index = 5;
                    }
                    break;
                case 3327612:
                    if (className.equals(decodeString(103, 4162, 4).intern())) {
                        cnt = counterA + 33;
                        counterB = cnt % 128;
                        index = 1;
                    }
                    break;
                case 3625364:
                    if (className.equals(decodeString(130, 0, 4).intern())) {
                        cnt = counterB + 9;
                        counterA = cnt % 128;
                        index = cnt % 2 != 0 ? 124 : 7;
                    }
                    break;
                case 97526364:
                    if (className.equals(decodeString(113, 0, 5).intern())) {
                        cnt = counterA + 101;
                        counterB = cnt % 128;
                        index = 3;
                    }
                    break;
                case 109413500:
                    if (className.equals(decodeString(134, 33428, 5).intern())) {
                        index = 8;
                    }
                    break;
            }
            // Indexes 0 to 8 pick primitive types; -1 and any other value fall back to findClass.
            switch (index) {
                case 0:
                    return Integer.TYPE;
                case 1:
                    return Long.TYPE;
                case 2:
                    return Double.TYPE;
                case 3:
                    cnt = counterB + 79;
                    counterA = cnt % 128;
                    return Float.TYPE;
                case 4:
                    return Boolean.TYPE;
                case 5:
                    return Character.TYPE;
                case 6:
                    return Byte.TYPE;
                case 7:
                    return Void.TYPE;
                case 8:
                    return Short.TYPE;
                default:
                    return findClass(className);
            }
        } catch (Throwable throwable) {
            error = throwable;
        }
        // Only a resolving call logs the failure, with the class name between a decoded prefix and
        // suffix; both kinds of call return null.
        if (resolve) {
            LogHelper.logError(this.tag, new StringBuilder(String.valueOf(decodeString(139, 46703, 6).intern())).append(className).append(decodeString(145, 0, 10).intern()).toString(), error);
        }
        return null;
    }

    /**
     * Prepends the event source to the arguments and passes the list with the event name to
     * adRequest.onEvent. Any Throwable, including one from a null adRequest, is logged with this
     * object's string form and swallowed.
     */
    final void dispatch(AdListenerCallback eventSource, AdRequest2 adRequest, String onMeth, Object... args) {
        try {
            // Arrays.asList returns a fixed-size list, so the copy into an ArrayList is what
            // allows add(0, ...).
            List<Object> rawArgs = new ArrayList(Arrays.asList(args));
            rawArgs.add(0, eventSource);
            adRequest.onEvent(onMeth, rawArgs);
            int cnt = counterA + 95;
            counterB = cnt % 128;
            cnt %= 2;
        } catch (Throwable e) {
            LogHelper.logError(this.tag, new StringBuilder(String.valueOf(decodeString(155, 0, 9).intern())).append(this).toString(), e);
        }
    }

    /**
     * Returns the agent given to the constructor.
     */
    final IAgent getAgent() {
        IAgent result;
        int cnt;
        int cnt2 = counterB + 123;
        counterA = cnt2 % 128;
        if ((cnt2 % 2 != 0 ? 1 : null) != null) {
            result = this.agent;
            try {
                cnt = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.agent;
        }
        cnt2 = counterA + 77;
        counterB = cnt2 % 128;
        if ((cnt2 % 2 == 0 ? 55 : 38) != 55) {
            return result;
        }
        try {
            cnt = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds count_in chars from keyChars starting at start_in. Each char is the stored char XORed
     * with its position times keyMask and with seed_in, cut to 16 bits by the char cast. Positions
     * restart at 0 on every call, so a given range always decodes the same way, and count_in 0
     * returns an empty string without reading keyChars.
     */
    private static String decodeString(int start_in, int seed_in, int count_in) {
        char[] result_out = new char[count_in];
        int cnt = counterB + 13;
        counterA = cnt % 128;
        if (cnt % 2 != 0) {
        }
        for (int i = 0; i < count_in; i++) {
            result_out[i] = (char) (int) (keyChars[start_in + i] ^ i * keyMask ^ seed_in);
            cnt = counterB + 105;
            counterA = cnt % 128;
            cnt %= 2;
        }
        return new String(result_out);
    }
}
