/*
 * Accepts every UrlModel and returns a request that opens the connection only when load is called;
 * width, height and options are not used.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;

/** Loads a URL's data through HttpURLConnection. */
public class UrlLoader implements ResourceLoader<UrlModel, InputStream> {

  @Override
  public ResourceLoader.LoadRequest<InputStream> buildLoadData(
      UrlModel model, int width, int height, LoadOptions options) {
    // Needs an http or https URL, since the connection is cast to HttpURLConnection; a malformed
    // URL throws only when load runs.
    return () -> ((HttpURLConnection) model.toURL().openConnection()).getInputStream();
  }

  @Override
  public boolean handles(UrlModel model) {
    return true;
  }

  public static class Factory implements ResourceLoaderFactory<UrlModel, InputStream> {

    @Override
    public ResourceLoader<UrlModel, InputStream> build(LoaderRegistry multiFactory) {
      return new UrlLoader();
    }
  }
}
