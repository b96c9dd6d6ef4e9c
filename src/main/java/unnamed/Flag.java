/*
 * Each get call goes to the shared FlagStore, so it answers from the preferences current at that
 * moment, not at construction.
 */
package unnamed;

/** A boolean flag with its preference key and the default for when the app has not set it. */
public final class Flag {
  final String key;
  final boolean defaultValue;

  public Flag(String key, boolean defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public boolean get() {
    return FlagStore.getInstance().get(this);
  }
}
