/*
 * Matches a MIME type or extension by exact, case-sensitive list lookup, so callers pass
 * lower-case values, as StreamExtractorFactories does.
 */
package unnamed;

import java.util.List;

/** An extractor for one container format, known by its MIME types and file extensions. */
public final class StreamExtractor {
  public final String format;
  private final List<String> mimeTypes;
  private final List<String> extensions;

  /**
   * The lists are kept as given, not copied.
   */
  public StreamExtractor(String format, List<String> mimeTypes, List<String> extensions) {
    this.format = format;
    this.mimeTypes = mimeTypes;
    this.extensions = extensions;
  }

  public boolean handlesMimeType(String mimeType) {
    return mimeTypes.contains(mimeType);
  }

  public boolean handlesExtension(String extension) {
    return extensions.contains(extension);
  }
}
