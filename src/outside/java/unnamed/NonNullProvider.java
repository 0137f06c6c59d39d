/*
 * InstanceProvider wrapper whose get() delegates to the stored provider and throws
 * NullPointerException when that provider yields null.
 */
package unnamed;

public final class NonNullProvider implements InstanceProvider {

    public final Object provider;

    public NonNullProvider(Object provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Either cast throws ClassCastException if the stored object is not an InstanceProvider or
        // its result is not a ProvidedInstance.
        ProvidedInstance instance = (ProvidedInstance) ((InstanceProvider) provider).get();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return instance;
        }
    }
}
