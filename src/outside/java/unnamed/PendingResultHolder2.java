/*
 * Reads the head of the shared topic-operation queue without removing it and parses it into a
 * PendingTopicOperation. It returns null when the queue is empty or the entry is malformed. The
 * method holds this holder's lock and then the queue's operations lock, in that order.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public final class PendingResultHolder2 {
    /**
     * The static reference is weak, so holding it does not keep the holder alive.
     */
    public static WeakReference<PendingResultHolder2> instance;
    public TopicOperationQueue store;

    public final synchronized PendingTopicOperation peekPendingItem() {
        TopicOperationQueue store = this.store;
        String pending;
        // Only the peek runs under the operations lock; the parsing below works on the local copy.
        synchronized (store.operations) {
            pending = store.operations.peek();
        }
        Pattern namePattern = PendingTopicOperation.NAME_PATTERN;
        boolean empty = TextUtils.isEmpty(pending);
        PendingTopicOperation result = null;
        if (!empty) {
            // a pending entry holds exactly two parts separated by '!'
            String[] parts = pending.split("!", -1);
            // Splitting with limit -1 keeps trailing empty parts, so "a!" gives two parts and a
            // result, while "a!b!c" gives three parts and null.
            if (parts.length == 2) {
                result = new PendingTopicOperation(parts[0], parts[1]);
            }
        }
        return result;
    }
}
