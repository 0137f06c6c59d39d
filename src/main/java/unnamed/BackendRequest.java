/*
 * Holds a batch of events together with an extra byte payload, and gives the pair value semantics:
 * two requests are equal when their event lists are equal and their byte arrays match element by
 * element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * a request to send to the backend.
 */
public final class BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest(final ArrayList events, final byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof BackendRequest)) {
                return false;
            }
            final BackendRequest backendRequest = (BackendRequest)o;
            if (!this.events.equals(backendRequest.events) || !Arrays.equals(this.extras, backendRequest.extras)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is XORed with 1000003 (0xF4243), multiplied by 1000003, then XORed with
        // the array's content hash, so requests that are equal under equals also hash equally.
        return ((this.events.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.extras));
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    public BackendRequest() {
        throw null;
    }
}
