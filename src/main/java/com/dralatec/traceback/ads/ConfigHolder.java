/*
 * Stores one instance's configuration: a token, a tag, a server url and five boolean flags, each
 * read and written through its own getter and setter. Every accessor also moves the shared static
 * counters oddCounter and evenCounter by a small constant modulo 128, so all instances share and
 * change that state without any lock. The boolean accessors do not match their fields by name:
 * isActive and setActive use enabled, isEnabled and setEnabled use active, isLocked reads pending,
 * and isPending reads locked. The tag's starting value comes from decodeString, which rebuilds
 * text from the static encodedChars table.
 */
package com.dralatec.traceback.ads;

/**
 * Helper class for configuration properties.
 * Holds configuration properties in easy-access variables.
 */
public final class ConfigHolder {

    // Drive branches that are never taken: oddCounter always stays odd, evenCounter always stays even.
    private static int oddCounter = 1;
    /**
     * Starts at zero by default; each update is (counter + constant) % 128, so it stays within
     * 0..127 like oddCounter.
     */
    private static int evenCounter;
    /**
     * Source characters for decodeString, which copies params[1] of them starting at index
     * params[0].
     */
    private static char[] encodedChars = {};

    /**
     * Holds the token.
     */
    private String token = "";

    /**
     * Holds the tag; accessed synchronized.
     */
    private String tag = decodeString(new int[]{}, "", false).intern();

    /**
     * Starts true; read by isActive and written by setActive.
     */
    private boolean enabled = true;

    /**
     * Starts true; read by isEnabled and written by setEnabled.
     */
    private boolean active = true;

    /**
     * Holds the server url.
     */
    private String url = null;

    /**
     * Starts false; read by isLocked and written by setPending.
     */
    private boolean pending = false;

    /**
     * Starts true; read by isReady and written by setReady.
     */
    private boolean ready = true;

    /**
     * Starts true; read by isPending and written by setLocked.
     */
    private boolean locked = true;

    /**
     * Getter for the token.
     *
     * @return String token.
     */
    public final String getToken() {
        // The counter updates are only side effects; the result is the token field read between
        // them. For example, with oddCounter 1 the step is 116, so evenCounter becomes 116.
        int step = oddCounter + 115;
        evenCounter = step % 128;
        String token = this.token;
        step = oddCounter + 7;
        evenCounter = step % 128;
        return token;
    }

    /**
     * Setter for the token.
     *
     * @param token String
     */
    public final void setToken(final String token) {
        // With evenCounter 0, the step is 13 and oddCounter becomes 13; the second update gives 13
        // + 53 = 66 for evenCounter.
        int step = evenCounter + 13;
        oddCounter = step % 128;
        this.token = token;
        step = oddCounter + 53;
        evenCounter = step % 128;
    }

    /**
     * Getter for the tag.
     *
     * @return String tag.
     */
    public final synchronized String getTag() {
        // Synchronized on the instance, so this read is ordered with setTag on the same object;
        // the static counters are not covered by that lock across instances.
        int step = evenCounter + 71;
        oddCounter = step % 128;
        String tag = this.tag;
        step = evenCounter + 115;
        oddCounter = step % 128;
        return tag;
    }

    /**
     * setTag method sets the tag.
     *
     * @param tag String representing the tag.
     */
    public final synchronized void setTag(final String tag) {
        // Both branches store the new tag, and the instance monitor keeps that write visible to
        // later getTag calls.
        int step = oddCounter + 89;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            this.tag = tag;
            int quotient = 15 / 0;
        } else {
            this.tag = tag;
        }
        step = oddCounter + 3;
        evenCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int quotient = 81 / 0;
    }

    /**
     * Returns the enabled flag.
     *
     * @return boolean
     */
    public final boolean isActive() {
        // Returns the enabled field, which setActive writes.
        int step = evenCounter + 119;
        oddCounter = step % 128;
        boolean enabled;
        if (step % 2 == 0) {
            enabled = this.enabled;
            int length = ((Object[]) null).length;
        } else {
            enabled = this.enabled;
        }
        step = evenCounter + 61;
        oddCounter = step % 128;
        return enabled;
    }

    /**
     * Sets the enabled flag.
     *
     * @param enabled boolean
     */
    public final void setActive(final boolean enabled) {
        // Writes the enabled field, which isActive returns.
        int step = oddCounter + 123;
        evenCounter = step % 128;
        this.enabled = enabled;
        step = oddCounter + 71;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            ((ConfigHolder) null).hashCode();
        }
    }

    /**
     * Returns the active flag.
     *
     * @return boolean
     */
    public final boolean isEnabled() {
        // Returns the active field, which setEnabled writes.
        int step = oddCounter + 33;
        evenCounter = step % 128;
        boolean active;
        if (step % 2 != 0) {
            active = this.active;
            int length = ((Object[]) null).length;
        } else {
            active = this.active;
        }
        return active;
    }

    /**
     * Sets the active flag.
     *
     * @param active boolean
     */
    public final void setEnabled(final boolean active) {
        // Writes the active field. For example, with oddCounter 1 the step is 20; then 20 + 89 =
        // 109 is odd, so the method leaves at the early return.
        int step = oddCounter + 19;
        evenCounter = step % 128;
        this.active = active;
        step = evenCounter + 89;
        oddCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int quotient = 70 / 0;
    }

    /**
     * getUrl fetches the server url.
     */
    public final String getUrl() {
        // The url field starts null, so this returns null until setUrl stores a value.
        int step = evenCounter + 79;
        oddCounter = step % 128;
        final String url = this.url;
        step = evenCounter + 87;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 76 / 0;
            return url;
        }
        return url;
    }

    /**
     * setUrl assigns the server url.
     *
     * @param url String
     */
    public final void setUrl(final String url) {
        // Stores the value as given, including null; no format check is made.
        int step = evenCounter + 31;
        oddCounter = step % 128;
        this.url = url;
        step = evenCounter + 23;
        oddCounter = step % 128;
    }

    /**
     * Returns the pending flag.
     *
     * @return boolean
     */
    public final boolean isLocked() {
        // Returns the pending field, which setPending writes.
        int step = evenCounter + 47;
        oddCounter = step % 128;
        final boolean pending;
        if (step % 2 == 0) {
            pending = this.pending;
            ((ConfigHolder) null).hashCode();
        } else {
            pending = this.pending;
        }
        return pending;
    }

    /**
     * Sets the pending flag.
     *
     * @param pending boolean
     */
    public final void setPending(final boolean pending) {
        // Writes the pending field, which isLocked returns.
        int step = evenCounter + 5;
        oddCounter = step % 128;
        this.pending = pending;
        step = oddCounter + 31;
        evenCounter = step % 128;
    }

    /**
     * Returns the ready flag.
     *
     * @return boolean true for ready, else false.
     */
    public final boolean isReady() {
        // The result is the ready field, read before the second counter update.
        int step = oddCounter + 71;
        evenCounter = step % 128;
        boolean ready = this.ready;
        step = oddCounter + 23;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 38 / 0;
            return ready;
        }
        return ready;
    }

    /**
     * Sets the ready flag.
     *
     * @param ready boolean true for ready, else not ready.
     */
    public final void setReady(final boolean ready) {
        // The branch choice is computed from the step before the field write, and the field is
        // stored in either case.
        int step = oddCounter + 107;
        evenCounter = step % 128;
        boolean odd = step % 2 != 0;
        this.ready = ready;
        if (odd) {
            ((ConfigHolder) null).hashCode();
        }
        step = evenCounter + 17;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the locked flag.
     * @return boolean
     */
    public final boolean isPending() {
        // Returns the locked field, which setLocked writes.
        int step = evenCounter + 119;
        oddCounter = step % 128;
        final boolean locked;
        if (step % 2 != 0) {
            locked = this.locked;
        } else {
            locked = this.locked;
            ((ConfigHolder) null).hashCode();
        }
        step = evenCounter + 87;
        oddCounter = step % 128;
        return locked;
    }

    /**
     * Sets the locked flag.
     *
     * @param locked boolean
     */
    public final void setLocked(final boolean locked) {
        // Writes the locked field, which isPending returns.
        int step = evenCounter + 97;
        oddCounter = step % 128;
        boolean even = step % 2 == 0;
        this.locked = locked;
        if (even) {
            int quotient = 18 / 0;
        }
    }

    /**
     * Rebuilds a string in stages. It copies params[1] chars from encodedChars starting at
     * params[0]. If encoded is non-null, it undoes a running difference: each char becomes twice
     * the source char minus the previous output, plus one where the matching byte of encoded is 1.
     * It then rotates left by params[3] when that is positive and reverses the chars if reverse is
     * set. For example, sources 3 and 4 with flags 1 and 0 give 7, then 8 - 7 = 1.
     */
    private static String decodeString(int[] params, String encoded, boolean reverse) {
        try {
            int index = 0;
            // ISO-8859-1 gives one byte per char for codes up to 255, so flags[i] lines up with
            // source[i]. The checked UnsupportedEncodingException is why the body sits in a try.
            byte[] flags = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // Throws IndexOutOfBoundsException when offset + length runs past encodedChars; the
            // catch passes it on unchanged.
            System.arraycopy(encodedChars, offset, source, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            // For example, with length 5 and rotation 2 the split is 3: copy[0..1] moves to
            // positions 3..4 and copy[2..4] to 0..2, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (!reverse) {
                result = decoded;
            } else {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            }
            // When shift is positive, each loop pass takes the branch chosen by the parity of
            // oddCounter + 107; the subtracting branch lowers one char by params[2] and moves to
            // the next index.
            if (shift > 0) {
                int step = oddCounter + 87;
                evenCounter = step % 128;
                while (index < length) {
                    step = oddCounter + 107;
                    evenCounter = step % 128;
                    if (step % 2 == 0) {
                        result[index] -= params[2];
                        index++;
                        continue;
                    }
                    result[index] /= params[5];
                    index += 114;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as the original throwable rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown; the RuntimeException return type
        // only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}

/* end ConfigHolder */
