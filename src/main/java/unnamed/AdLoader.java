/*
 * Produces an ad query for a format and request and reports it through a QueryCallback, either by
 * queueing a QueryGenerationTask on a background executor or by running a QueryGenerator on the
 * calling thread. AdsFlags.initialize runs before the choice is made. An instance only exposes the
 * value held by its QueryHolder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class AdLoader {
  private final QueryHolder query;

  public AdLoader(QueryHolder query) {
    this.query = query;
  }

  public static void load(
      final Context context,
      final AdFormat adFormat,
      final AdRequest adRequest,
      final QueryCallback callback) {
    // The public entry always passes a null ad unit id.
    loadInternal(context, adFormat, adRequest, /* adUnitId= */ null, callback);
  }

  /* Runs on the background executor when both flags are on, else generates directly. */
  private static void loadInternal(
      final Context context,
      final AdFormat adFormat,
      final AdRequest adRequest,
      final String adUnitId,
      final QueryCallback callback) {
    AdsFlags.initialize(context);
    if (FeatureSwitches.ASYNC_QUERY.get()) {
      if (FlagStore.getInstance().get(AdsFlags.BACKGROUND_QUERY)) {
        AdExecutors.BACKGROUND.execute(
            new QueryGenerationTask(context, adFormat, adRequest, adUnitId, callback));

        // Returning here keeps the query from also being generated on the calling thread.
        return;
      }
    }
    // A null request is allowed and reaches the generator as null, without calling a().
    new QueryGenerator(context, adFormat, adRequest == null ? null : adRequest.a(), adUnitId)
        .generate(callback);
  }

  public String getAdUnitId() {
    return query.getValue();
  }
}
