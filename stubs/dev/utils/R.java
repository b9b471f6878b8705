/*
 * Stand-in for DevAppX's resource class dev.utils.R, not served here (its library resources are
 * not built). Each id is a real resource: the platform's black and white, the app's colours of the
 * same names for the rest (values/colors_devutils.xml), and appcompat's SearchView ids.
 */
package dev.utils;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = android.R.color.black;
        public static final int white = android.R.color.white;
        public static final int black_tran30 = com.fenvobex.storagefileassistant.R.color.black_tran30;
        public static final int coral = com.fenvobex.storagefileassistant.R.color.coral;
        public static final int whitesmoke = com.fenvobex.storagefileassistant.R.color.whitesmoke;
    }

    public static final class id {
        private id() {
        }

        public static final int search_src_text = androidx.appcompat.R.id.search_src_text;
        public static final int search_close_btn = androidx.appcompat.R.id.search_close_btn;
    }
}
