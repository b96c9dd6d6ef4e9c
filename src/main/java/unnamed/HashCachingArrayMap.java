/*
 * Caches the hash code, resetting it to zero on each put, putAll and remove so the next call
 * recomputes it from the current entries.
 */
package unnamed;

import java.util.Map;

/** An {@link IndexedArrayMap} that keeps its hash code until it changes. */
public final class HashCachingArrayMap<K, V> extends IndexedArrayMap<K, V> {
  private int hashCode;

  @Override
  public V put(K key, V value) {
    hashCode = 0;
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    hashCode = 0;
    super.putAll(map);
  }

  @Override
  public V remove(Object key) {
    hashCode = 0;
    return super.remove(key);
  }

  @Override
  public int hashCode() {
    // Zero means not cached, so a map whose true hash is zero, such as an empty one, recomputes on
    // every call.
    if (hashCode == 0) {
      hashCode = super.hashCode();
    }
    return hashCode;
  }
}
