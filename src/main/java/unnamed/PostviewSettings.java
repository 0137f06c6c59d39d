/*
 * Immutable value pairing a non-null camera Size with an int input format, with equals, hashCode
 * and toString all based on both fields.
 */
package unnamed;

import android.util.Size;

public final class PostviewSettings {
    public final Size resolution;
    public final int inputFormat;

    public PostviewSettings(Size resolution, int inputFormat) {
        // Rejecting null here lets equals, hashCode and toString dereference resolution without
        // further checks.
        if (resolution == null) {
            throw new NullPointerException("Null resolution");
        }
        this.resolution = resolution;
        this.inputFormat = inputFormat;
    }

    public final int getInputFormat() {
        return this.inputFormat;
    }

    public final Size getResolution() {
        return this.resolution;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PostviewSettings) {
            PostviewSettings other = (PostviewSettings) object;
            if (this.resolution.equals(other.getResolution()) && this.inputFormat == other.getInputFormat()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the resolution hash with a constant, multiplies by 1000003 and XORs in the format,
        // so equal objects always share a hash.
        return (this.resolution.hashCode() ^ 0xF4243) * 1000003 ^ this.inputFormat;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PostviewSettings{resolution=").append(this.resolution).append(", inputFormat=");
        return StringAppendUtil.appendAndBuild(builder, this.inputFormat, "}");
    }
}
