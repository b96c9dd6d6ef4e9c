/*
 * Holds the async query switch, stored under the key async_query and off by default.
 */
package unnamed;

/** Feature switches, read through {@link FlagStore} like {@link AdsFlags}. */
public final class FeatureSwitches {
  public static final Flag ASYNC_QUERY = new Flag("async_query", false);

  private FeatureSwitches() {}
}
