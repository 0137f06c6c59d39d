/*
 * Groups four view lookups, keyed by view, integer id, long key and name.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewCaches {
    public final JsonMap<View, TransitionValues> viewTransitions = new JsonMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final LongSparseArray<View> viewList = new LongSparseArray<>();
    public final JsonMap<String, View> nameViews = new JsonMap<>();
}
