/*
 * Pins down LoadOptions through its public calls: digest order, defaults for unset options, and
 * equality and hashing after changes. Options are known by key, so two LoadOption objects with the
 * key width stand for the same option.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class LoadOptionsTest {
  private static final LoadOption<Integer> WIDTH = new LoadOption<>("width", 100);
  private static final LoadOption<String> FORMAT = new LoadOption<>("format", "png");

  private static byte[] digest(LoadOptions options) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    options.writeToDigest(md);
    return md.digest();
  }

  @Test
  public void digestFollowsInsertionOrder() throws Exception {
    LoadOptions options = new LoadOptions().setOption(FORMAT, "jpg").setOption(WIDTH, 5);
    MessageDigest expected = MessageDigest.getInstance("SHA-256");
    // Expected bytes: each option's key, then its value as text, in insertion order.
    for (String part : new String[] {"format", "jpg", "width", "5"}) {
      expected.update(part.getBytes(StandardCharsets.UTF_8));
    }
    assertArrayEquals(expected.digest(), digest(options));

    LoadOptions reversed = new LoadOptions().setOption(WIDTH, 5).setOption(FORMAT, "jpg");
    assertEquals(options, reversed);
    // Equal content in a different order still gives a different digest.
    assertFalse(Arrays.equals(digest(options), digest(reversed)));
  }

  @Test
  public void defaultsOnlyForAbsentKeysAndNullStays() {
    LoadOptions options = new LoadOptions();
    assertEquals(Integer.valueOf(100), options.getOption(WIDTH));
    // An explicit null is stored and returned, not replaced by the default 100.
    options.setOption(WIDTH, null);
    assertNull(options.getOption(WIDTH));
    options.removeOption(WIDTH);
    // Removing the option brings the default back.
    assertEquals(Integer.valueOf(100), options.getOption(WIDTH));
  }

  @Test
  public void equalityAndHashFollowContentThroughChanges() {
    LoadOptions a = new LoadOptions().setOption(WIDTH, 5);
    // This option's default 0 differs, but its key width matches, so both maps hold the same
    // entry.
    LoadOptions b = new LoadOptions().setOption(new LoadOption<>("width", 0), 5);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());

    b.setOption(WIDTH, 6);
    assertNotEquals(a, b);
    assertNotEquals(a.hashCode(), b.hashCode());

    LoadOptions copy = new LoadOptions().setOption(WIDTH, 1).setOption(FORMAT, "gif");
    // setAll overwrites width with 6 and leaves format, which b lacks, untouched.
    copy.setAll(b);
    assertEquals(Integer.valueOf(6), copy.getOption(WIDTH));
    assertEquals("gif", copy.getOption(FORMAT));
    copy.removeOption(FORMAT);
    assertEquals(b, copy);
    assertEquals(b.hashCode(), copy.hashCode());
  }
}
