/*
 * Maps a model class and data class pair, kept as a two-element list so it compares by content, to
 * the factory for that pair; build looks the pair up and asks the factory for a loader, passing
 * this registry along.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the library's loader factories by model and data class, and builds their loaders. */
public class LoaderRegistry {
  private final Map<List<Class<?>>, ResourceLoaderFactory<?, ?>> factories = new HashMap<>();

  public LoaderRegistry() {
    factories.put(Arrays.asList(UrlModel.class, InputStream.class), new UrlLoader.Factory());
    factories.put(Arrays.asList(Uri.class, InputStream.class), new UriLoader.UriLoaderFactory());
  }

  @SuppressWarnings("unchecked")
  public <Model, Data> ResourceLoader<Model, Data> build(
      Class<Model> modelClass, Class<Data> dataClass) {
    // The pair must be one registered in the constructor: an unknown pair finds no factory, and
    // the build call on it throws NullPointerException.
    return ((ResourceLoaderFactory<Model, Data>) factories.get(Arrays.asList(modelClass, dataClass)))
        .build(this);
  }
}
