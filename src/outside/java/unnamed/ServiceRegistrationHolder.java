/*
 * When the class initializes, registers a new ServiceCallback with the shared holder's registry
 * for the current context. cachedInstance starts null.
 */
package unnamed;

public final class ServiceRegistrationHolder {

    public static volatile ServiceClient cachedInstance;

    static {
        ConsumerHolder holder = ConsumerHolder.instance;
        ServiceContext context = ContextProvider.get();
        ServiceCallback callback = new ServiceCallback();
        holder.registry.register(context, new ConsumerHolder.Entry<>(callback));
    }
}
