/*
 * Holds the integer resource identifiers that a card view component looks up: attribute ids,
 * colors, dimensions and styles, each grouped in its own nested holder class. The styleable array
 * lists attribute ids in a fixed order, and the CardView_* index constants give each attribute's
 * position in that array, so values read from a typed attribute array are fetched by index rather
 * than by id. None of these classes can be instantiated, because every constructor is private.
 */
package androidx.cardview;

public final class R_2 {
    /**
     * Private so the outer class serves only as a namespace for its nested constant holders.
     */
    private R_2() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968736;
        public static final int cardCornerRadius = 2130968737;
        public static final int cardElevation = 2130968738;
        public static final int cardMaxElevation = 2130968740;
        public static final int cardPreventCornerOverlap = 2130968741;
        public static final int cardUseCompatPadding = 2130968742;
        public static final int cardViewStyle = 2130968743;
        public static final int contentPadding = 2130968892;
        public static final int contentPaddingBottom = 2130968893;
        public static final int contentPaddingLeft = 2130968895;
        public static final int contentPaddingRight = 2130968896;
        public static final int contentPaddingTop = 2130968898;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099729;
        public static final int cardview_light_background = 2131099730;
        public static final int cardview_shadow_end_color = 2131099731;
        public static final int cardview_shadow_start_color = 2131099732;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165272;
        public static final int cardview_default_elevation = 2131165273;
        public static final int cardview_default_radius = 2131165274;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951660;
        public static final int CardView = 2131951931;
        public static final int CardView_Dark = 2131951932;
        public static final int CardView_Light = 2131951933;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Entries from the third onward equal the attr ids declared above, in the same order, from
         * cardBackgroundColor to contentPaddingTop. The two leading entries sit at the positions
         * named by the minWidth and minHeight index constants. Reordering this array without
         * updating the index constants below would make index lookups return the wrong attribute.
         */
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968892, 2130968893, 2130968895, 2130968896, 2130968898};
        /**
         * Positions into CardView: for example, CardView_cardCornerRadius is 3 and CardView[3]
         * equals attr.cardCornerRadius. minWidth is 0 and minHeight is 1, so these two are listed
         * out of numeric order.
         */
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
