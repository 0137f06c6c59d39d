/*
 * A Function1 used as an effect: each run adds the back stack entry to the shared snapshot list,
 * then returns a ComposeDisposeHandle holding the same entry, list and navigator so they are
 * available at disposal.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class NavEntryEffect implements Function1 {

    public final SnapshotStateList items;
    public final NavEntry backStackEntry;
    public final androidx.navigation.compose.e navController;

    public NavEntryEffect(NavEntry navEntry, SnapshotStateList snapshotStateList, androidx.navigation.compose.e navigator) {
        this.items = snapshotStateList;
        this.backStackEntry = navEntry;
        this.navController = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEvent2 backEvent2 = (BackEvent2) obj;
        // Each run appends again, because the list does not remove duplicates; composition that
        // reads items observes the change.
        this.items.add(this.backStackEntry);
        return new ComposeDisposeHandle(this.backStackEntry, this.items, this.navController);
    }
}
