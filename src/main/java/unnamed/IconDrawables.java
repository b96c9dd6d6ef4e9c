/*
 * Exposes the on and off drawable resource ids of the heart, star and thumb icons as constants,
 * one pair per icon.
 */
package unnamed;

/** The like-button icons' drawable resource ids. */
public final class IconDrawables {
    public static final int heart_on = R.drawable.heart_on;
    public static final int heart_off = R.drawable.heart_off;
    public static final int star_on = R.drawable.star_on;
    public static final int star_off = R.drawable.star_off;
    public static final int thumb_on = R.drawable.thumb_on;
    public static final int thumb_off = R.drawable.thumb_off;

    private IconDrawables() {}
}
