/*
 * Stores option values keyed by LoadOption, and equals and hashCode delegate to that map.
 * getOption falls back to the option's own default when the key is absent, and writeToDigest lets
 * each key write its own value by index. Setters return this for chaining.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A set of option keys and their values, written into digests in insertion order.
 */
public final class LoadOptions implements DigestKey {
  /**
   * The unchecked cast in updateDigest relies on setOption storing a value of the key's type.
   */
  private final IndexedArrayMap<LoadOption<?>, Object> values = new HashCachingArrayMap<>();

  private static <T> void updateDigest(
      LoadOption<T> option, Object value, MessageDigest md) {
    option.update((T) value, md);
  }

  @Override
  public void writeToDigest(MessageDigest digest) {
    for (int i = 0; i < values.size(); i++) {
      updateDigest(values.keyAt(i), values.valueAt(i), digest);
    }
  }

  public <T> T getOption(LoadOption<T> option) {
    // The check is containsKey, so an explicitly stored null is returned instead of the default.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefault();
  }

  public void setAll(LoadOptions other) {
    // Entries from the other options replace this one's values for matching keys.
    values.putAll(other.values);
  }

  public LoadOptions removeOption(LoadOption<?> key) {
    values.remove(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof LoadOptions) {
      LoadOptions other = (LoadOptions) o;
      return values.equals(other.values);
    }
    return false;
  }

  public <T> LoadOptions setOption(LoadOption<T> key, T value) {
    values.put(key, value);
    return this;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
