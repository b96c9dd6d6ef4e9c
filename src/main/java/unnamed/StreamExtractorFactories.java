/*
 * Reorders a factory's extractors: the one matched by Content-Type first, then one matched by the
 * URI's extension, then the rest in factory order. Each extractor appears exactly once, because a
 * match is moved out of the pool before the next search.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class StreamExtractorFactories {
  private StreamExtractorFactories() {}

  /**
   * The factory's extractors: the one for the response's Content-Type first, then the one for the
   * Uri's file extension, then the rest in the factory's order.
   */
  public static StreamExtractor[] createExtractors(
      StreamExtractorFactory factory, Uri uri, Map<String, List<String>> responseHeaders) {
    List<StreamExtractor> rest = new ArrayList<>(Arrays.asList(factory.createExtractors()));
    List<StreamExtractor> ordered = new ArrayList<>();
    String mimeType = getMimeType(responseHeaders);
    // With the default set, header audio/ogg and path song.mp3, Ogg moves first, MP3 second, then
    // MP4, WebM, FLAC, WAV.
    moveFirstMatch(rest, ordered, extractor -> extractor.handlesMimeType(mimeType));
    String extension = getExtension(uri);
    // If the same extractor already matched the MIME type it is gone from rest, so this finds
    // another match or none.
    moveFirstMatch(rest, ordered, extractor -> extractor.handlesExtension(extension));
    ordered.addAll(rest);
    return ordered.toArray(new StreamExtractor[0]);
  }

  private static void moveFirstMatch(
      List<StreamExtractor> from, List<StreamExtractor> to, Predicate<StreamExtractor> match) {
    for (Iterator<StreamExtractor> it = from.iterator(); it.hasNext(); ) {
      StreamExtractor extractor = it.next();
      if (match.test(extractor)) {
        it.remove();
        to.add(extractor);
        return;
      }
    }
  }

  /** The Content-Type header's first value without its parameters, or null. */
  private static String getMimeType(Map<String, List<String>> responseHeaders) {
    for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
      // Header names compare ignoring case; an empty value list is skipped and the search goes on.
      if ("Content-Type".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
        String value = header.getValue().get(0);
        // Drops parameters and case: Video/MP4; codecs=avc1 becomes video/mp4.
        return value.split(";", 2)[0].trim().toLowerCase(Locale.US);
      }
    }
    return null;
  }

  /** The last path segment's file extension, or null. */
  private static String getExtension(Uri uri) {
    String segment = uri.getLastPathSegment();
    int dot = segment == null ? -1 : segment.lastIndexOf('.');
    // Takes the text after the last dot, so clip.tar.gz gives gz; no dot or no path segment gives
    // null.
    return dot < 0 ? null : segment.substring(dot + 1).toLowerCase(Locale.US);
  }
}
