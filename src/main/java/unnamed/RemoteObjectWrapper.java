/*
 * Only the factory wrap creates instances; unwrap returns the exact object stored, with no type
 * check, so the receiver casts it back.
 */
package unnamed;

/** Carries an object, such as an activity, to a remote ad, which takes it out again. */
public final class RemoteObjectWrapper {
  private final Object object;

  private RemoteObjectWrapper(Object object) {
    this.object = object;
  }

  public static RemoteObjectWrapper wrap(Object object) {
    return new RemoteObjectWrapper(object);
  }

  public Object unwrap() {
    return object;
  }
}
