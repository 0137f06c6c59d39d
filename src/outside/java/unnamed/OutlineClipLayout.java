/*
 * ClipRevealAnimator variant that clips a FrameLayout to the inherited clip path through a view
 * outline, and turns outline clipping off while dragging.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class OutlineClipLayout extends ClipRevealAnimator {

    public OutlineClipLayout(@NonNull FrameLayout view) {
        super();
        setupOutlineProvider(view);
    }

    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // An empty path leaves the outline as the provider received it, so no custom shape
                // is set until a path exists.
                if (!clipPath.isEmpty()) {
                    outline.setPath(clipPath);
                }
            }
        });
    }

    @Override
    public final void attachTo(@NonNull FrameLayout view) {
        view.setClipToOutline(!isDragging);
        // While dragging, clipping is off and a full redraw is requested; otherwise only the
        // outline is recomputed from the current path.
        if (isDragging) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean isReady() {
        return isDragging;
    }
}
