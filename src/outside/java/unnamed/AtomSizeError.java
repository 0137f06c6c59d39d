/*
 * Records a too-small media atom size together with the atom type and the minimum header size.
 */
package unnamed;

public final class AtomSizeError implements MediaParseError {
    public final int minHeaderSize;
    public final long size;
    public final int type;

    public AtomSizeError(int type, long size, int minHeaderSize) {
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AtomSizeTooSmall{type=");
        sb.append(ByteArrayConstants.typeToString(this.type) + ", size=");
        sb.append(this.size);
        sb.append(", minHeaderSize=");
        // minHeaderSize, the closing brace and the builder go to appendIntAndSuffix, whose result
        // is returned.
        return LocationFormatter.appendIntAndSuffix(this.minHeaderSize, "}", sb);
    }
}
