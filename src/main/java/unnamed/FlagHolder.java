/*
 * Holds an int bit set that subclasses share, with helpers to OR bits in and test them.
 */
package unnamed;

public abstract class FlagHolder {
    public int flags;

    public final void addFlags(int i) {
        // Bits only accumulate here: ORing never clears any, so clearing needs a direct write to
        // flags.
        this.flags = i | this.flags;
    }

    public final boolean hasFlags(int i) {
        // True only when every bit of the mask is set, so a mask of 0 always gives true; with
        // flags 0b101, mask 0b100 gives true and 0b110 gives false.
        return (this.flags & i) == i;
    }
}
