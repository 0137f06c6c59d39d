/*
 * Abstract base that reports whether a view has children and returns the child view at a given
 * index.
 */
package unnamed;

import android.view.View;

public abstract class ExpandableView {
    public ExpandableView() {
    }

    public abstract boolean hasChildren();

    public abstract View getChildView(int index);

    public ExpandableView(int i) {
    }
}
