/*
 * Binder stub registered under the location callback interface descriptor. registerListener passes
 * a notifier wrapping this stub to the session of its callback holder.
 */
package unnamed;

public final class LocationCallbackStub extends BinderStub {
    public final LocationCallbackHolder callbackHolder;

    public LocationCallbackStub(final LocationCallbackHolder callbackHolder) {
        super("com.google.android.gms.location.ILocationCallback");
        this.callbackHolder = callbackHolder;
    }

    public final void registerListener() {
        this.callbackHolder.getSession().notifyListener(new LocationCallbackNotifier(this));
    }
}
