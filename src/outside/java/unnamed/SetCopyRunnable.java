/*
 * On run, copies the source's values into a new HashSet, with a null source giving an empty set,
 * and then reads target.tracker.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SetCopyRunnable implements Runnable {
    public final ItemSource source;
    public final ScreenTracker2 target;

    public SetCopyRunnable(ItemSource source, ScreenTracker2 target) {
        this.source = source;
        this.target = target;
    }

    public final void run() {
        Set set = new HashSet();
        ItemSource itemSource = this.source;
        if (itemSource != null) {
            set.addAll(itemSource.values);
        }
        // Throws NullPointerException if tracker is null.
        target.tracker.getClass();
    }
}
