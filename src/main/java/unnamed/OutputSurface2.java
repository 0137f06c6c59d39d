/*
 * Immutable value holding a Surface, its Size and an image format number, with value-based
 * equality, hashing and a text form. The constructor rejects a null surface or size with
 * NullPointerException, so equals and hashCode can dereference both fields without null checks.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class OutputSurface2 {
    public final Surface surface;
    public final Size size;
    public final int imageFormat;

    public OutputSurface2(Surface surface, Size size, int imageFormat) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.imageFormat = imageFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof OutputSurface2) {
                OutputSurface2 other = (OutputSurface2) o;
                // Two instances are equal only when the surface and size are equal by their own
                // equals and the format numbers match.
                if (surface.equals(other.surface) && size.equals(other.size) && imageFormat == other.imageFormat) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003 in hex. The surface hash is XORed with it, multiplied by 1000003 and
        // XORed with the next field, twice, so equal instances always share a hash.
        return ((surface.hashCode() ^ 0xf4243) * 1000003 ^ size.hashCode()) * 1000003 ^ imageFormat;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OutputSurface{surface=").append(surface).append(", size=").append(size)
                .append(", imageFormat=");
        return StringAppendUtil.appendAndBuild(builder, imageFormat, "}");
    }
}
