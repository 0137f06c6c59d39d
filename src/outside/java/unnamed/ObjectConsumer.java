/*
 * Casts the argument to FeatureFlagChangeEvent and uses nothing from it.
 */
package unnamed;

public final class ObjectConsumer implements Validation.ListenerCallback {
    @Override
    public final void invoke(Object obj) {
        ((FeatureFlagChangeEvent) obj).getClass();
    }
}
