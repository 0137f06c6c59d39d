package unnamed;

/**
 * Final WrapperBase subclass that only passes its ContextHolder3 up to the superclass.
 */
public final class ForwardingWrapper extends WrapperBase {
    public ForwardingWrapper(ContextHolder3 contextHolder) {
        super(contextHolder);
    }
}
