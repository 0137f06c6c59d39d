/*
 * apply returns its input unchanged; invoke checks only that its argument is a non-null EcuData.
 */
package unnamed;

public final class IdentityDoubleFunction implements ListenerSet.ValidationUtils, DoubleMapper {

  @Override
  public double apply(double value) {
    return value;
  }

  @Override
  public void invoke(Object value) {
    ((EcuData) value).getClass();
  }
}
