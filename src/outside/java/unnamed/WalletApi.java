/*
 * Declares the Wallet API entry used to build Google Play services clients, with WalletOptions as
 * its option type. WalletOptions copies the environment and session id from an OptionsBuilder. The
 * builder defaults to environment 3 and a random UUID session id, and setEnvironment rejects codes
 * other than 0, 1, 2, 3 and 23. equals and hashCode compare environment, apiVersion and testMode
 * but not sessionId.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public final class WalletApi {
    @NonNull public static final com.google.android.gms.common.api.a<WalletOptions> WALLET_API;

    public static final class WalletOptions implements com.google.android.gms.common.api.a.d {
        public final int environment;
        public final int apiVersion;
        public final boolean testMode;
        public final String sessionId;

        public WalletOptions(OptionsBuilder optionsBuilder) {
            this.environment = optionsBuilder.environment;
            // apiVersion and testMode are fixed to the same values for every instance rather than
            // taken from the builder.
            this.apiVersion = 1;
            this.testMode = true;
            this.sessionId = optionsBuilder.sessionId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof WalletOptions) {
                WalletOptions walletOptions = (WalletOptions) obj;
                // sessionId is left out of equality, so two options built separately with the same
                // environment compare equal despite having different random ids.
                if (ObjectEquality.equal(environment, walletOptions.environment)) {
                    if (!ObjectEquality.equal(apiVersion, walletOptions.apiVersion)) {
                        return false;
                    }
                    if (ObjectEquality.equal(null, null)) {
                        if (!ObjectEquality.equal(testMode, walletOptions.testMode)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash covers the same fields as equals, with a null in the same position, so
            // options that are equal also hash equally.
            return Arrays.hashCode(
                    new Object[] {
                        Integer.valueOf(environment),
                        Integer.valueOf(apiVersion),
                        null,
                        Boolean.valueOf(testMode),
                    });
        }

        public WalletOptions() {
            // Default options use environment 3 and a newly generated random session id.
            this(new OptionsBuilder());
        }

        public static final class OptionsBuilder {
            public int environment;
            public final String sessionId;

            public OptionsBuilder() {
                this.environment = 3;

                // Each builder gets its own random UUID, fixed at construction and not changeable
                // afterwards.
                this.sessionId = UUID.randomUUID().toString();
            }

            @NonNull
            public final void setEnvironment(int i) {
                // 0 is accepted as is; any other value must be one of the known environments
                if (i != 0) {
                    if (i != 0) {
                        if (i != 2) {
                            if (i != 1) {
                                if (i != 23) {
                                    // For example, a value of 5 matches none of the accepted codes
                                    // and throws IllegalArgumentException with a message built
                                    // from that value.
                                    if (i != 3) {
                                        Locale locale = Locale.US;
                                        String str = StringConcat.of(i, "Invalid environment value ");

                                        throw new IllegalArgumentException(str);
                                    }
                                }
                            }
                        }
                    } else {
                        i = 0;
                    }
                }
                // This line is reached only for 0, 1, 2, 3 or 23; each is stored unchanged.
                this.environment = i;
            }
        }
    }

    static {
        // A fresh client key and client factory are paired under the name Wallet.API when the
        // class loads.
        com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
        ApiClientFactory clientBuilder = new ApiClientFactory();
        WALLET_API = new com.google.android.gms.common.api.a<>("Wallet.API", clientBuilder, clientKey);
    }
}
