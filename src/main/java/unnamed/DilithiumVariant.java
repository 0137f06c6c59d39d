/*
 * Fixed set of named Dilithium variants. Each pairs a lowercase name with its numeric level, which
 * is 2, 3 or 5.
 */
package unnamed;

public final class DilithiumVariant {
    public static final DilithiumVariant DILITHIUM2 = new DilithiumVariant("dilithium2", 2);
    public static final DilithiumVariant DILITHIUM3 = new DilithiumVariant("dilithium3", 3);
    public static final DilithiumVariant DILITHIUM5 = new DilithiumVariant("dilithium5", 5);
    public final int level;
    public final String variantName;

    public DilithiumVariant(String variantName, int level) {
        this.variantName = variantName;
        this.level = level;
    }
}
