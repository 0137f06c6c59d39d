/*
 * Layout-change listener that runs after each layout of the observed view. It realigns the owner's
 * badge to its anchor and may enlarge the owner's content view to the observed size plus the
 * sizing view's margins. All state lives on the shared BadgedFrameLayout owner. The listener reads
 * its fields and writes only the badge bounds and the content view's layout params.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class BadgeLayoutListener implements View.OnLayoutChangeListener {
    public final BadgedFrameLayout owner;

    public BadgeLayoutListener(BadgedFrameLayout owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BadgedFrameLayout layout = this.owner;
        // The incoming view parameter is replaced with the owner's content view, while left, top,
        // right and bottom still describe the view that fired the event.
        view = layout.contentView;
        View anchor = layout.badgeAnchor;
        // A value of 0 means View.VISIBLE. A hidden anchor or a null badge skips the badge update
        // entirely.
        if (anchor.getVisibility() == 0) {
            com.google.android.material.badge.a badge = layout.badge;
            if (badge != null) {
                Rect rect = new Rect();
                anchor.getDrawingRect(rect);
                badge.setBounds(rect);
                badge.j(anchor, null);
            }
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.sizingView.getLayoutParams();
        // The target size is the observed size plus the sizing view's margins. For example, a 100
        // px wide view with 8 px margins on each side gives a width of 116.
        int width = (right - left) + layoutParams.rightMargin + layoutParams.leftMargin;
        int height = (bottom - top) + layoutParams.topMargin + layoutParams.bottomMargin;
        // -2 is WRAP_CONTENT: grow the content to fit the measured size
        if (layout.sizingMode == 1 && layout.layoutWidth == -2) {
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            boolean changed = false;
            if (layout.layoutWidth == -2 && view.getMeasuredWidth() != width) {
                // The width can grow past the target, up to maxContentWidth capped by the owner's
                // width minus both insets. For example, a target of 116, a max of 400, an owner
                // width of 300 and an inset of 20 give max(116, min(400, 260)) = 260.
                contentParams.width = Math.max(width, Math.min(layout.maxContentWidth, layout.getMeasuredWidth() - (layout.horizontalInset * 2)));
                changed = true;
            }
            // The height only grows: a content view already at least as tall is left as it is.
            if (view.getMeasuredHeight() < height) {
                contentParams.height = height;
                changed = true;
            }
            // Layout params are reapplied only when a dimension changed, so an unchanged pass does
            // not request another layout.
            if (changed) {
                view.setLayoutParams(contentParams);
            }
        }
    }
}
