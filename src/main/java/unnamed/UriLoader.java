/*
 * Accepts only Uris whose scheme is exactly http or https, turns each into a UrlModel from its
 * string form, and passes size and options unchanged to the delegate loader. The nested factory
 * gets that delegate from the registry as the UrlModel-to-InputStream loader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles http and https Uris by delegating to a loader for URL models.
 */
public class UriLoader<Data> implements ResourceLoader<Uri, Data> {
  /**
   * The lookup is case-sensitive, so a scheme such as "HTTP" is not matched.
   */
  private static final Set<String> supportedSchemes =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));

  private final ResourceLoader<UrlModel, Data> delegate;

  public UriLoader(ResourceLoader<UrlModel, Data> concreteLoader) {
    delegate = concreteLoader;
  }

  @Override
  public ResourceLoader.LoadRequest<Data> buildLoadData(Uri model, int width, int height, LoadOptions options) {
    // handles is not checked here; callers are expected to have checked it already.
    UrlModel url = new UrlModel(model.toString());

    return delegate.buildLoadData(url, width, height, options);
  }

  @Override
  public boolean handles(Uri model) {
    // A Uri without a scheme gives null, which the set does not contain, so false is returned.
    return supportedSchemes.contains(model.getScheme());
  }

  public static class UriLoaderFactory implements ResourceLoaderFactory<Uri, InputStream> {

    @Override
    public ResourceLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(UrlModel.class, InputStream.class));
    }
  }
}
