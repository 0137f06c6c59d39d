/*
 * Hands the given JsonWriter and a new KeyInfoConverter to one static call on
 * BouncyCastleProvider.
 */
package unnamed;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import com.squareup.moshi.JsonWriter;

public final class BouncyCastleSetup {
    public static void install(JsonWriter jsonWriter2) {
        BouncyCastleProvider.c(jsonWriter2, new KeyInfoConverter());
    }
}
