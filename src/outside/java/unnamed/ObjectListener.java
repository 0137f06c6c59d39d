/*
 * Listener whose invoke casts its argument to Event and does nothing else, so it fails on null or
 * on a non-Event.
 */
package unnamed;

public final class ObjectListener implements ListenerCallback {
  @Override
  public void invoke(Object object) {
    ((Event) object).getClass();
  }
}
