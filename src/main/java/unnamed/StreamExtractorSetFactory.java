package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class StreamExtractorSetFactory implements StreamExtractorFactory {

  @Override
  public final StreamExtractor[] createExtractors() {
    return StreamExtractorSet.createAll();
  }

  @Override
  public StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // Delegates to StreamExtractorFactories with this factory, the uri and the response headers.
    return StreamExtractorFactories.createExtractors(this, uri, responseHeaders);
  }
}
