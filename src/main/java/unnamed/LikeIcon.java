/*
 * Pairs the two drawable ids a like button swaps between with the IconType they belong to; the
 * fields are final and set once.
 */
package unnamed;

import com.like.IconType;

/** A like-button icon: its on and off drawable resource ids and its type. */
public class LikeIcon {
    public final int onIconResId;
    public final int offIconResId;
    public final IconType iconType;

    public LikeIcon(int onIconResId, int offIconResId, IconType iconType) {
        this.onIconResId = onIconResId;
        this.offIconResId = offIconResId;
        this.iconType = iconType;
    }
}
