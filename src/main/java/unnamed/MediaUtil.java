/*
 * Gathers small media helpers: a base-36 key encoder, language-code normalization backed by a
 * table built once at class load, and the display size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MediaUtil {
    /** The device's SDK level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** ISO 639-2 three-letter language codes to their ISO 639-1 two-letter codes. */
    private static final Map<String, String> LANGUAGE_ISO3_TO_ISO2 = new HashMap<>();

    static {
        // For every two-letter code the JDK knows, maps its three-letter form back to it, for
        // example eng to en.
        for (String language : Locale.getISOLanguages()) {
            LANGUAGE_ISO3_TO_ISO2.put(new Locale(language).getISO3Language(), language);
        }
    }

    private MediaUtil() {}

    /** A short key string, distinct for distinct numbers. */
    public static String intToKey(int value) {
        // Base 36 digits, so 0 gives 0, 35 gives z and 36 gives 10; negatives keep a leading
        // minus.
        return Integer.toString(value, Character.MAX_RADIX);
    }

    /**
     * The code as a lower-case, hyphen-separated tag whose language has its two-letter code where
     * one exists.
     */
    public static String normalizeLanguageCode(String language) {
        // Split limit 2 keeps everything after the first hyphen as one tail: eng_US becomes
        // eng-us, parts eng and us, then eng maps to en, giving en-us.
        String[] parts = language.replace('_', '-').toLowerCase(Locale.US).split("-", 2);
        String iso2 = LANGUAGE_ISO3_TO_ISO2.get(parts[0]);
        String main = iso2 == null ? parts[0] : iso2;
        return parts.length == 1 ? main : main + "-" + parts[1];
    }

    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /** The default display's size in pixels. */
    public static Point getDisplaySize(Context context) {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getRealSize counts the whole display, including areas taken by system bars.
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }
}
