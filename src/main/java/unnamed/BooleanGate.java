/*
 * Bouncy Castle key parameter carrying a SizedPoolConfig; the boolean is passed through as the
 * superclass's private-key flag.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class BooleanGate extends AsymmetricKeyParameter {
    public final SizedPoolConfig filter;

    public BooleanGate(boolean if_true, SizedPoolConfig filter) {
        super(if_true);
        this.filter = filter;
    }
}
