/*
 * Builds a fresh array on each call, ordered MP4, WebM, Ogg, FLAC, WAV, MP3, which is the order
 * the unmatched ones keep when StreamExtractorFactories moves matches to the front.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** The default set of extractors, one for each common container format. */
public final class StreamExtractorSet {
  private StreamExtractorSet() {}

  public static StreamExtractor[] createAll() {
    // Every type and extension is lower case, to meet the lower-cased lookups in
    // StreamExtractorFactories; callers may change the new array freely.
    return new StreamExtractor[] {
      new StreamExtractor(
          "MP4", ImmutableList.of("video/mp4", "audio/mp4"), ImmutableList.of("mp4", "m4a", "m4v")),
      new StreamExtractor(
          "WebM", ImmutableList.of("video/webm", "audio/webm"), ImmutableList.of("webm")),
      new StreamExtractor(
          "Ogg", ImmutableList.of("audio/ogg", "video/ogg"), ImmutableList.of("ogg", "oga", "opus")),
      new StreamExtractor("FLAC", ImmutableList.of("audio/flac"), ImmutableList.of("flac")),
      new StreamExtractor(
          "WAV", ImmutableList.of("audio/wav", "audio/x-wav"), ImmutableList.of("wav")),
      new StreamExtractor("MP3", ImmutableList.of("audio/mpeg"), ImmutableList.of("mp3")),
    };
  }
}
