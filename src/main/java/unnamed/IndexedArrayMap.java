/*
 * Reads by index by walking the key or value view from the start, so keyAt and valueAt take time
 * linear in the index.
 */
package unnamed;

import com.google.common.collect.Iterables;

import java.util.LinkedHashMap;

/** A map that keeps insertion order and reads its entries by index. */
public class IndexedArrayMap<K, V> extends LinkedHashMap<K, V> {
  /**
   * An index outside 0 to size minus one throws IndexOutOfBoundsException.
   */
  public K keyAt(int index) {
    return Iterables.get(keySet(), index);
  }

  public V valueAt(int index) {
    return Iterables.get(values(), index);
  }
}
