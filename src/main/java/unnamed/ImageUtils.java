/*
 * Static helpers for numbers and drawables: clamping, linear range mapping, dp-to-pixel
 * conversion, drawable-to-bitmap conversion, resizing, and a fixed list of like icons. toBitmap is
 * the core: a BitmapDrawable gives back its own bitmap, a CompatDrawable or VectorDrawable is
 * drawn onto a new ARGB_8888 bitmap of the requested size, and any other type throws.
 * resizeDrawable builds on toBitmap and then scales the result.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.TypedValue;

import com.like.IconType;

import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    /**
     * If min is greater than max the result is max, e.g. clamp(5, 10, 2) gives max(5, 10) = 10,
     * then min(10, 2) = 2.
     */
    public static double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Scales by the density in the context's display metrics, e.g. a density of 2 turns 16 dp into
     * 32 px.
     */
    public static float dipToPixels(Context context, float dipValue) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    private static Bitmap drawToBitmap(CompatDrawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or draw would use whatever bounds the drawable
        // already had.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            // Width and height are ignored here; the bitmap keeps its own size.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof CompatDrawable) {
            return drawToBitmap((CompatDrawable) drawable, width, height);
        }
        if (!(drawable instanceof VectorDrawable)) {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
        return vectorToBitmap((VectorDrawable) drawable, width, height);
    }

    /**
     * VectorDrawable is a Lollipop class, so the annotation marks this method's API level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Bitmap vectorToBitmap(VectorDrawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static List<LikeIcon> getIconTypes() {
        List<LikeIcon> types = new ArrayList<>();

        // Each call builds a new list in the order heart, star, thumb.
        types.add(new LikeIcon(IconDrawables.heart_on, IconDrawables.heart_off, IconType.Heart));
        types.add(new LikeIcon(IconDrawables.star_on, IconDrawables.star_off, IconType.Star));
        types.add(new LikeIcon(IconDrawables.thumb_on, IconDrawables.thumb_off, IconType.Thumb));

        return types;
    }

    /** Linearly maps a value from one range onto another. */
    public static double mapRange(
            double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        // Example: value 5 from 0..10 onto 100..200 gives 100 + 0.5 * 100 = 150; values outside
        // the source range extrapolate, and equal fromLow and fromHigh divide by zero in double
        // arithmetic.
        return toLow + (value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow);
    }

    public static Drawable resizeDrawable(Context context, Drawable drawable, int width, int height) {
        // Only a BitmapDrawable can come back at another size, which createScaledBitmap then
        // brings to width by height.
        Bitmap bitmap = toBitmap(drawable, width, height);
        return new BitmapDrawable(
                context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

}
