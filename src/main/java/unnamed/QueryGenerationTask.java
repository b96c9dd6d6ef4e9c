/*
 * Captures the arguments of one query request so it can run later on another thread; run builds a
 * QueryGenerator and lets it report to the callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** Generates a query as AdLoader's direct path does, for running on a background executor. */
final class QueryGenerationTask implements Runnable {
  private final Context context;
  private final AdFormat adFormat;
  private final AdRequest adRequest;
  private final String adUnitId;
  private final QueryCallback callback;

  QueryGenerationTask(
      Context context,
      AdFormat adFormat,
      AdRequest adRequest,
      String adUnitId,
      QueryCallback callback) {
    this.context = context;
    this.adFormat = adFormat;
    this.adRequest = adRequest;
    this.adUnitId = adUnitId;
    this.callback = callback;
  }

  @Override
  public void run() {
    // adRequest.a() is called only for a non-null request; a null request goes on as null, which
    // the background path in AdLoaderTest relies on.
    new QueryGenerator(context, adFormat, adRequest == null ? null : adRequest.a(), adUnitId)
        .generate(callback);
  }
}
