package com.selvevel.homemakeover.resources;

public final class R {
    private R () {
    }

    public static final class xml {
        private xml(){
        }

        public static final int network_security_config = 2131623936;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int large_icon = 2131034201;
        public static final int small_icon = 2131034217;
    }

    public static final class color {

        public static final int background_color = 2130903054;
        public static final int black = 2130903055;
        public static final int button_selectorcolor = 2130903061;
        public static final int colorAccent = 2130903062;
        public static final int white = 2130903094;
        public static final int white_greyish = 2130903095;

        private color() {
        }
    }
}
