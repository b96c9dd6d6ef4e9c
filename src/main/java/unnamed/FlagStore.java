/*
 * One process-wide instance holds the SharedPreferences handed over by AdsFlags.initialize; before
 * that call, or without it, get answers each flag's default.
 */
package unnamed;

import android.content.SharedPreferences;

/** Answers each flag's value from the preferences given by {@link AdsFlags#initialize}. */
public final class FlagStore {
  private static final FlagStore INSTANCE = new FlagStore();

  private SharedPreferences preferences;

  public static FlagStore getInstance() {
    return INSTANCE;
  }

  void setPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * A key the app never wrote also falls back to the flag's default.
   */
  public boolean get(Flag flag) {
    return preferences == null
        ? flag.defaultValue
        : preferences.getBoolean(flag.key, flag.defaultValue);
  }
}
