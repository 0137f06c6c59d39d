/*
 * Provider that builds a new SessionFactory on each get, combining a Clock2 from the first
 * provider with a UuidGenerator from the second.
 */
package unnamed;

public final class CombinedPairProvider implements Provider2 {
    public final ValueProvider<Clock2> firstProvider;
    public final InstanceProvider secondProvider;

    public CombinedPairProvider(InstanceProvider firstProvider, InstanceProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Clock2 clock2 = this.firstProvider.get();
        // The value is cast without a check, so a provider returning another type fails here with
        // ClassCastException.
        UuidGenerator uuidGenerator = (UuidGenerator) this.secondProvider.get();
        return new SessionFactory(clock2, uuidGenerator);
    }
}
