package unnamed;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class SecurityProviderSetup {
    /**
     * Hands the writer and a new KeyInfoConverter to the Bouncy Castle call.
     */
    public static void register(JsonWriter2 jsonWriter) {
        BouncyCastleProvider.c(jsonWriter, new KeyInfoConverter());
    }
}
