/*
 * Passes the given JSON writer and a new KeyInfoConverter to BouncyCastleProvider.c.
 */
package unnamed;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import com.squareup.moshi.JsonWriter;

public final class SecurityProviderSetup {
    public static void register(JsonWriter jsonWriter) {
        BouncyCastleProvider.c(jsonWriter, new KeyInfoConverter());
    }
}
