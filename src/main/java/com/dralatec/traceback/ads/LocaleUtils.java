/*
 * Tells whether the default locale is exactly Locale.US, so plain en or en_GB give false.
 */
package com.dralatec.traceback.ads;

import java.util.Locale;

public final class LocaleUtils {

    public static boolean isUsLocale() {
        final Locale currentLocale = Locale.getDefault();
        return java.util.Locale.US.equals(currentLocale);
    }
}
