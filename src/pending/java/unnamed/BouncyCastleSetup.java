package unnamed;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleSetup {
    public static void install(JsonWriter2 jsonWriter2) {
        // A new KeyInfoConverter is created on every call.
        BouncyCastleProvider.c(jsonWriter2, new KeyInfoConverter());
    }
}
