/*
 * Orders string keys by AdUtils.compareVersions, casting both arguments to String.
 */
package com.dralatec.traceback.ads;

import java.util.Comparator;

final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return AdUtils.compareVersions((String) left, (String) right);
    }
}
