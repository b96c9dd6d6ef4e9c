/*
 * Identifies an option by its key alone, so two options with the same key are equal and hash alike
 * whatever their defaults.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** An option of {@link LoadOptions}, known by its key, with the default for when it is unset. */
public final class LoadOption<T> {
  private final String key;
  private final T defaultValue;

  public LoadOption(String key, T defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public T getDefault() {
    return defaultValue;
  }

  /** Writes this option's key, then the value, into the digest. */
  public void update(T value, MessageDigest md) {
    // Key bytes go in first so the same value under different keys feeds different bytes; the
    // value goes through String.valueOf, so a null value writes the text null.
    md.update(key.getBytes(StandardCharsets.UTF_8));
    md.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LoadOption && key.equals(((LoadOption<?>) o).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{key='" + key + "'}";
  }
}
