// Stand-in for the ad service's query generation, which is not rebuilt here: it makes the
// query holder for the ad unit id and hands the callback a new AdLoader for it.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

final class QueryGenerator {
  private final String adUnitId;

  QueryGenerator(Context context, AdFormat adFormat, Bundle requestData, String adUnitId) {
    this.adUnitId = adUnitId;
  }

  void generate(QueryCallback callback) {
    callback.onSuccess(new AdLoader(new QueryHolder(adUnitId)));
  }
}
