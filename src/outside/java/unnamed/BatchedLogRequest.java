/*
 * Value type wrapping an ArrayList of log requests, exposed as the item list of ItemsProvider2.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends ItemsProvider2 {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests2) {
        this.logRequests = logRequests2;
    }

    @NonNull
    @Override // unnamed.ItemsProvider2
    public final List<LogRequestBase> getItems() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any ItemsProvider2 whose getItems equals this list, not only
        // another BatchedLogRequest.
        if (!(o instanceof ItemsProvider2)) {
            return false;
        }
        return this.logRequests.equals(((ItemsProvider2) o).getItems());
    }

    @Override
    public final int hashCode() {
        // XORs the list hash with a fixed constant; an empty list hashes to 1, giving 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
