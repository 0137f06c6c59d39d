/*
 * invoke does nothing beyond requiring a non-null EcuData argument.
 */
package unnamed;

public final class ObserverAdapter implements ListenerSet.ValidationUtils {

  @Override
  public final void invoke(Object value) {
    ((EcuData) value).getClass();
  }
}
