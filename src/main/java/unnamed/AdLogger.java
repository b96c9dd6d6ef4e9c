/*
 * Writes error messages, with their throwables, to the Android log under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class AdLogger {
  private static final String TAG = "Ads";

  private AdLogger() {}

  public static void logError(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }
}
