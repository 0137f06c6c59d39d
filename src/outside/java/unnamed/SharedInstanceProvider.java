/*
 * Provider whose get reads the module's instance field on each call. It passes the value through
 * ProvisionChecks.requireNonNullProvides before returning it.
 */
package unnamed;

public final class SharedInstanceProvider implements InstanceProvider {
    public final SharedInstanceModule module;

    public SharedInstanceProvider(SharedInstanceModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        SharedInstanceModule module = this.module;
        SharedInstance instance = module.instance;
        ProvisionChecks.requireNonNullProvides(instance);
        return instance;
    }
}
