/*
 * Single callback through which AdLoader.load hands back its result.
 */
package unnamed;

/** Receives the result of {@link AdLoader#load}. */
public interface QueryCallback {
  void onSuccess(AdLoader adLoader);
}
