/*
 * Declares three HQC KEM parameter sets as shared constants, each built from a name and a size.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class HqcParameterSet implements KEMParameters {
    /**
     * The only field an instance keeps, so the constants differ only by this name.
     */
    public final String name;
    public static final HqcParameterSet HQC128 = new HqcParameterSet("hqc-128", 384);
    public static final HqcParameterSet HQC192 = new HqcParameterSet("hqc-192", 640);
    public static final HqcParameterSet HQC256 = new HqcParameterSet("hqc-256", 640);

    public HqcParameterSet(String name, int size) {
        this.name = name;
        Math.ceil(size / 128);
    }
}
