/*
 * Output configuration that wraps one object and compares by it; its mirror-mode and stream-id
 * setters do nothing.
 */
package unnamed;

import java.util.Objects;

public class OutputHolder implements OutputConfigWrapper.ConfigImpl {

    public final Object output;

    public OutputHolder(Object output) {
        this.output = output;
    }

    @Override
    public void setMirrorMode(int mode) {
    }

    @Override
    public void setStreamId(long streamId) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any OutputHolder, subclasses included, equals this one when the outputs are equal under
        // Objects.equals, which also treats two null outputs as equal.
        if (!(obj instanceof OutputHolder)) {
            return false;
        }
        return Objects.equals(this.output, ((OutputHolder) obj).output);
    }

    @Override
    public final int hashCode() {
        // Calls output.hashCode() directly, so hashing needs a non-null output even though equals
        // accepts null.
        return this.output.hashCode();
    }
}
