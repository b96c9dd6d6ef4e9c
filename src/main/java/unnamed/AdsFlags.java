/*
 * Names the preferences file that holds the ads flags and points the shared FlagStore at it; until
 * initialize runs, every flag answers its default.
 */
package unnamed;

import android.content.Context;

/** The ads flags, read from the app's SharedPreferences named {@link #PREFERENCES}. */
public final class AdsFlags {
  public static final String PREFERENCES = "ads_flags";

  public static final Flag BACKGROUND_QUERY = new Flag("background_query", false);

  private AdsFlags() {}

  /** Reads the values the app has set; a flag the app did not set answers its default. */
  public static void initialize(Context context) {
    FlagStore.getInstance()
        .setPreferences(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
  }
}
