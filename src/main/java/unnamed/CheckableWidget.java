/*
 * Self-typed Checkable contract that exposes a view id and a setter for an internal check-change
 * listener.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableWidget<T extends CheckableWidget<T>> extends Checkable {

    public interface OnCheckedChangeListener<C> {
    }

    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> onCheckedChangeListener);
}
