/*
 * An abstract base whose subclasses must implement getClient.
 */
package unnamed;

public abstract class ClientProvider {
    public abstract com.google.android.gms.internal.fido.f getClient();
}
