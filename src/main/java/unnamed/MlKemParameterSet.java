/*
 * Defines three named ML-KEM parameter sets as Bouncy Castle KEMParameters values, each pairing
 * its name with an integer level; further sets can be made with the public constructor.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class MlKemParameterSet implements KEMParameters {
    public final String name;
    public final int securityLevel;
    public static final MlKemParameterSet KEM_512 = new MlKemParameterSet("ML-KEM-512", 2);
    public static final MlKemParameterSet KEM_768 = new MlKemParameterSet("ML-KEM-768", 3);
    public static final MlKemParameterSet KEM_1024 = new MlKemParameterSet("ML-KEM-1024", 4);

    public MlKemParameterSet(String name, int securityLevel) {
        this.name = name;
        this.securityLevel = securityLevel;
    }
}
