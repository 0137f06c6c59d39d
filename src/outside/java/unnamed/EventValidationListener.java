package unnamed;

public final class EventValidationListener implements Validation.ListenerCallback {
    @Override
    public void invoke(Object obj) {
        // Does nothing besides requiring a non-null event.
        ((Event) obj).getClass();
    }
}
