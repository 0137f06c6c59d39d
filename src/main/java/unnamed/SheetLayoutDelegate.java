/*
 * Declares the abstract hooks a subclass supplies for a sheet placed in a CoordinatorLayout. They
 * cover scale per state, a settling state, parent width, reading and writing start and end
 * margins, offset bounds, a child's offset, and velocity-based checks for settling, dismissing,
 * dragging and flinging. No method has a body here, so any rule on ranges, units or state values
 * lives in the subclasses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetLayoutDelegate {
    public abstract float getScaleFor(int state);

    public abstract int getSettlingState();

    public abstract int getParentWidth(@NonNull CoordinatorLayout parent);

    public abstract int getMarginStart(@NonNull ViewGroup.MarginLayoutParams params);

    public abstract int getMarginEnd(@NonNull ViewGroup.MarginLayoutParams params);

    public abstract void setMarginStart(@NonNull ViewGroup.MarginLayoutParams params, int margin);

    /**
     * Writes both margins in one call, whereas setMarginStart changes only the start margin.
     */
    public abstract void setMargins(@NonNull ViewGroup.MarginLayoutParams params, int marginStart, int marginEnd);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract int getExpandedOffset();

    public abstract int getCollapsedOffset();

    public abstract <V extends View> int getChildOffset(@NonNull V child);

    public abstract boolean shouldSettleTo(@NonNull View releasedChild, float yvel);

    public abstract boolean shouldDismiss(float yvel);

    public abstract boolean isDraggable(@NonNull View child);

    /**
     * Unlike shouldDismiss, this check also receives the starting Y position alongside the
     * velocity.
     */
    public abstract boolean isFlingValid(float yvel, float startingYPos);

}
