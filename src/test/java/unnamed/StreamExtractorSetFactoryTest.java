/*
 * Pins the order in which StreamExtractorSetFactory returns extractors. With no hints it uses the
 * default order. Given a URI and response headers, it puts the extractor matched by the content
 * type first, then the one matched by the file extension, then the rest in default order. An
 * unknown or missing extension leaves the default order unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamExtractorSetFactoryTest {
  private final StreamExtractorSetFactory factory = new StreamExtractorSetFactory();

  private static List<String> formats(StreamExtractor[] extractors) {
    return Arrays.stream(extractors).map(e -> e.format).collect(Collectors.toList());
  }

  @Test
  public void defaultSet() {
    assertEquals(
        Arrays.asList("MP4", "WebM", "Ogg", "FLAC", "WAV", "MP3"),
        formats(factory.createExtractors()));
  }

  @Test
  public void contentTypeFirstThenExtensionThenTheRest() {
    Map<String, List<String>> headers =
        Collections.singletonMap("content-type", Collections.singletonList("Audio/FLAC; rate=44100"));
    // The extension MP3 is upper case and is followed by a query, so extension matching must
    // ignore both; FLAC from the header still comes ahead of it.
    assertEquals(
        Arrays.asList("FLAC", "MP3", "MP4", "WebM", "Ogg", "WAV"),
        formats(factory.createExtractors(Uri.parse("https://example.org/a/song.MP3?x=1"), headers)));
    // With no headers only the extension counts: WebM moves to the front and the others keep their
    // default order.
    assertEquals(
        Arrays.asList("WebM", "MP4", "Ogg", "FLAC", "WAV", "MP3"),
        formats(factory.createExtractors(Uri.parse("https://example.org/clip.webm"), Collections.emptyMap())));
  }

  @Test
  public void unknownExtensionAndNoHeadersKeepTheSetOrder() {
    assertEquals(
        formats(factory.createExtractors()),
        formats(factory.createExtractors(Uri.parse("https://example.org/stream.xyz"), Collections.emptyMap())));
    assertEquals(
        formats(factory.createExtractors()),
        formats(factory.createExtractors(Uri.parse("https://example.org/live"), Collections.emptyMap())));
  }
}
