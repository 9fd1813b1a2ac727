/*
 * Holds the enums for ad types, advertiser id kinds and creative types; each constant carries an
 * int that getValue returns.
 */
package com.dralatec.traceback;

public final class Advertising {

    public enum AdType {
        UNKNOWN(0),
        BANNER(1),
        INTERSTITIAL(2),
        REWARDED_VIDEO(3),
        NATIVE(4),
        NATIVE_HTML(5),
        EXTERNAL(6);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        // A value that no type holds gives UNKNOWN.
        public static AdType fromInt(int value) {
            // Scans values() in order; for example, fromInt(3) gives REWARDED_VIDEO.
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Unlike AdType, this enum offers no lookup from an int back to a constant.
     */
    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        AMAZON_ID(1),
        DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    // The code names no creative type: a script hands one to AdTargeting, which sends its value.
    public enum CreativeType {
        /**
         * No constants are declared, so values() is empty and this constructor never runs.
         */
        ;

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
