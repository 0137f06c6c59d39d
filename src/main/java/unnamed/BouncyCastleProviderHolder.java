/*
 * Supplies each instance with a BouncyCastleProvider. It prefers the provider registered under the
 * name "BC" in the JCA Security list. Otherwise it falls back to one lazily created shared
 * instance, which is used directly and never added to Security.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleProviderHolder {
    public static volatile BouncyCastleProvider sharedProvider;
    public final BouncyCastleProvider provider;

    public BouncyCastleProviderHolder() {
        Provider provider;
        synchronized (BouncyCastleProviderHolder.class) {
            provider = Security.getProvider("BC");
            // The lookup and the creation run under the class lock, so two constructors running at
            // once cannot both create sharedProvider. A provider named "BC" that is not a
            // BouncyCastleProvider is passed over.
            if (!(provider instanceof BouncyCastleProvider)) {
                if (sharedProvider == null) {
                    sharedProvider = new BouncyCastleProvider();
                }
                BouncyCastleProvider bouncyCastleProvider = sharedProvider;
                provider = bouncyCastleProvider;
            }
        }
        this.provider = (BouncyCastleProvider) provider;
    }
}
