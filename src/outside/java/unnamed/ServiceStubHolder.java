/*
 * Concrete BaseServiceClient subclass built with null and zero superclass arguments.
 */
package unnamed;

public final class ServiceStubHolder extends BaseServiceClient<Object> {

    protected ServiceStubHolder() {
        super(null, null, 0, null, null, null);
    }
}
