/*
 * Two ways to get extractors: all of them in a fixed order, or the same set reordered by the
 * response's Content-Type and the URI.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Makes the extractors to try on a media stream. */
public interface StreamExtractorFactory {
  StreamExtractor[] createExtractors();

  /** The same extractors, those matching the response's Content-Type and the Uri first. */
  StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
