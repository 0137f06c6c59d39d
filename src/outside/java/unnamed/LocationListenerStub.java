/*
 * Binder stub registered under the location listener interface descriptor.
 */
package unnamed;

public final class LocationListenerStub extends LocationCallbackStub2 {

  public final StatefulController locationClient;

  public LocationListenerStub(StatefulController locationClient) {
    super("com.google.android.gms.location.ILocationListener");
    this.locationClient = locationClient;
  }

  /**
   * Hands a notifier wrapping this stub to the listener of the controller's current session.
   */
  public final void requestLocationUpdates() {
    locationClient.getSession().notifyListener(new LocationListenerNotifier(this));
  }
}
