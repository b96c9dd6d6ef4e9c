/*
 * Checks ImageUtils under Robolectric with native graphics, so drawn pixels are real: the icon
 * list, drawable-to-bitmap conversion and resizing, and the size and range helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.like.IconType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void iconTypesAreHeartStarThumbWithDrawablesThatLoad() {
        // Expects exactly three icons in the order heart, star, thumb, each with on and off
        // drawables that load.
        List<LikeIcon> icons = ImageUtils.getIconTypes();
        assertEquals(IconType.Heart, icons.get(0).iconType);
        assertEquals(IconType.Star, icons.get(1).iconType);
        assertEquals(IconType.Thumb, icons.get(2).iconType);
        assertEquals(3, icons.size());
        for (LikeIcon icon : icons) {
            assertNotNull(context.getDrawable(icon.onIconResId));
            assertNotNull(context.getDrawable(icon.offIconResId));
        }
    }

    @Test
    public void toBitmapHandlesEachSupportedKind() {
        Bitmap own = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        // A BitmapDrawable's own bitmap comes back as is, 3 by 4, despite the asked 10 by 10.
        assertSame(own, ImageUtils.toBitmap(new BitmapDrawable(context.getResources(), own), 10, 10));

        Bitmap drawn = ImageUtils.toBitmap(new CompatDrawable(new ColorDrawable(Color.BLUE)), 5, 6);
        assertEquals(5, drawn.getWidth());
        assertEquals(6, drawn.getHeight());
        // Pixel 4,5 is the bottom-right corner of a 5 by 6 bitmap, so the wrapped colour fills the
        // whole asked size.
        assertEquals(Color.BLUE, drawn.getPixel(4, 5));

        Bitmap vector = ImageUtils.toBitmap(new VectorDrawable(), 7, 8);
        assertEquals(7, vector.getWidth());
        assertEquals(8, vector.getHeight());

        // A bare ColorDrawable, neither bitmap, vector nor wrapper, is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> ImageUtils.toBitmap(new ColorDrawable(Color.RED), 5, 5));
    }

    @Test
    public void resizeDrawableScalesABitmapToTheAskedSize() {
        Bitmap own = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        Drawable resized =
                ImageUtils.resizeDrawable(context, new BitmapDrawable(context.getResources(), own), 12, 9);
        Bitmap bitmap = ((BitmapDrawable) resized).getBitmap();
        // The 3 by 4 source becomes 12 by 9, so the aspect ratio is not kept.
        assertEquals(12, bitmap.getWidth());
        assertEquals(9, bitmap.getHeight());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sizesAndRanges() {
        // xhdpi density is 2, so 10 dip is 20 pixels.
        assertEquals(20f, ImageUtils.dipToPixels(context, 10f), 0.001f);
        assertEquals(5.0, ImageUtils.clamp(7, 1, 5), 0.0);
        assertEquals(1.0, ImageUtils.clamp(-2, 1, 5), 0.0);
        // When the lower bound 4 exceeds the upper bound 2, the upper one wins and 3 clamps to 2.
        assertEquals(2.0, ImageUtils.clamp(3, 4, 2), 0.0);
        // 5 is halfway from 0 to 10, so it maps halfway from 50 to 100, to 75.
        assertEquals(75.0, ImageUtils.mapRange(5, 0, 10, 50, 100), 0.0);
    }
}
