/*
 * Bouncy Castle asymmetric key parameter that also carries an MlKemParameterSet; the boolean
 * passed to super marks whether it is a private key.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class ConfigurableStateHolder extends AsymmetricKeyParameter {
    public final MlKemParameterSet config;

    public ConfigurableStateHolder(boolean z, MlKemParameterSet mlKemParameterSet) {
        super(z);
        this.config = mlKemParameterSet;
    }
}
