/*
 * Wraps Guava's null check so callers fail at once with NullPointerException instead of carrying a
 * null further.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    /** The reference, or NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
