/*
 * OutConfigPair holding a primary and a secondary OutConfig, with value-based equality and hashing
 * over both.
 */
package unnamed;

public final class DualOutConfig
extends OutConfigPair {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    /**
     * Both configs must be non-null, since equals and hashCode dereference them without checks.
     */
    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final AbstractOutConfig getPrimaryOutConfig() {
        return this.primaryOutConfig;
    }

    @Override
    public final AbstractOutConfig getSecondaryOutConfig() {
        return this.secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Matching works against any OutConfigPair through its getters, so a different
        // implementation with equal configs compares equal to this one.
        if (object instanceof OutConfigPair) {
            OutConfigPair other = (OutConfigPair) object;
            if (this.primaryOutConfig.equals(other.getPrimaryOutConfig()) && this.secondaryOutConfig.equals(other.getSecondaryOutConfig())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The primary hash is XORed with a constant, multiplied by 1000003 and XORed with the
        // secondary hash, so swapping the two configs generally changes the hash.
        return (this.primaryOutConfig.hashCode() ^ 0xF4243) * 1000003 ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DualOutConfig{primaryOutConfig=");
        stringBuilder.append(this.primaryOutConfig);
        stringBuilder.append(", secondaryOutConfig=");
        stringBuilder.append((Object)this.secondaryOutConfig);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
