/*
 * Asymmetric key parameter that also carries a name fixed at construction; flag goes to the
 * superclass's private-key marker.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class NamedBase extends AsymmetricKeyParameter {
    public final String name;

    public NamedBase(boolean flag, String name) {
        super(flag);
        this.name = name;
    }
}
