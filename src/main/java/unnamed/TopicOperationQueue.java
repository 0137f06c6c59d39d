/*
 * Keeps a deque of topic operation strings that load rebuilds from one comma-separated preferences
 * entry under the key "topic_operation_queue". load builds an instance and then, holding the
 * deque's monitor, clears it and refills it from the stored string. Callers must go through load
 * to get the persisted operations, because the constructor leaves the deque empty.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue {

    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public final SharedPreferences preferences;

    public final String storageKey;

    public final String separator;

    public final ScheduledThreadPoolExecutor executor;

    public TopicOperationQueue(
        SharedPreferences preferences,
        ScheduledThreadPoolExecutor executor
    ) {
        this.preferences = preferences;
        this.storageKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    /**
     * load a new instance of the TopicOperationQueue from the provided
     * storage
     */
    public static TopicOperationQueue load(
        SharedPreferences preferences,
        ScheduledThreadPoolExecutor executor
    ) {
        final TopicOperationQueue topicOperationQueue = new TopicOperationQueue(
            preferences,
            executor
        );

        // The deque's own monitor guards the clear-and-refill step, so another thread locking on
        // the same deque can't see a partly filled queue.
        synchronized (topicOperationQueue.queue) {
            topicOperationQueue.queue.clear();
            final String persistedQueue = topicOperationQueue.preferences.getString(
                topicOperationQueue.storageKey, "");

            // A stored value with no comma at all is dropped, so a lone entry saved as "abc" loads
            // as an empty queue, while "abc," loads one item.
            if (!TextUtils.isEmpty(persistedQueue) && persistedQueue.contains(
                topicOperationQueue.separator)) {
                // A limit of -1 keeps trailing empty strings, so "a,b," splits into "a", "b" and
                // "". The empty check below skips those, along with any empties that come from
                // doubled commas.
                final String[] topicOperations = persistedQueue
                    .split(topicOperationQueue.separator, -1);

                for (String topicOperation : topicOperations) {
                    if (!TextUtils.isEmpty(topicOperation)) {
                        topicOperationQueue.queue.add(topicOperation);
                    }
                }
            }
        }

        return topicOperationQueue;
    }

}
