/*
 * Adds nothing to the platform DrawableWrapper, which passes drawing and state on to the wrapped
 * drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable that wraps another and draws it at the bounds it is given. */
public class CompatDrawable extends DrawableWrapper {
    public CompatDrawable(Drawable drawable) {
        super(drawable);
    }
}
