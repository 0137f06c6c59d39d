/*
 * Writes every entry of the owning queue to SharedPreferences as one joined string under the
 * owner's storage key.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringSetPersister implements Runnable {
    public final TopicOperationQueue owner;

    public StringSetPersister(TopicOperationQueue topicOperationQueue) {
        this.owner = topicOperationQueue;
    }

    @Override
    public final void run() {
        TopicOperationQueue topicOperationQueue = this.owner;
        // Locking the queue object stops other code that locks it from changing it mid-loop.
        // Because commit writes synchronously, the lock is held until storage finishes.
        synchronized (topicOperationQueue.queue) {
            SharedPreferences.Editor edit = topicOperationQueue.preferences.edit();
            String key = topicOperationQueue.storageKey;
            StringBuilder sb = new StringBuilder();
            // Each entry is followed by the separator, including the last: entries a and b with
            // separator "," give "a,b,".
            for (String entry : topicOperationQueue.queue) {
                sb.append(entry);
                sb.append(topicOperationQueue.separator);
            }
            edit.putString(key, sb.toString()).commit();
        }
    }
}
