/*
 * Implements three callback interfaces over one stored target, casting it on each call to the type
 * that callback needs. a(View) treats the target as a BottomSheetDragHandleView and returns its
 * c() result, while call treats it as a MultiplexLambda and invokes it. A target of the wrong type
 * for the callback used throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import rx.functions.Action1;

public final class DragHandleAccessibilityCommand implements androidx.media3.exoplayer.source.k.a, AccessibilityViewCommand, Action1 {
    public final Object target;

    public DragHandleAccessibilityCommand(Object object) {
        this.target = object;
    }

    @Override
    public final boolean a(View view) {
        int ignored = BottomSheetDragHandleView.j;
        return ((BottomSheetDragHandleView)this.target).c();
    }

    @Override
    public final void call(Object object) {
        ((MultiplexLambda) this.target).invoke(object);
    }
}
