/*
 * Wraps Guava's firstNonNull; when both arguments are null the call throws NullPointerException.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public final class Nullables {
    private Nullables() {}

    /** The first argument unless it is null, else the second, which must not be null. */
    public static <T> T firstNonNull(T first, T second) {
        return MoreObjects.firstNonNull(first, second);
    }
}
