/*
 * Renders a target view inside this ViewGroup through a matrix while the target's own drawing is
 * suppressed. Attaching tags the target with this ghost, registers a pre-draw listener and passes
 * INVISIBLE for it to ViewTransforms. Detaching undoes these three steps, and both paths
 * invalidate the target's parent. The pre-draw listener also ends a pending view transition stored
 * by reserveEndViewTransition, then clears both references so that transition is ended only once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Draws {@link #view} with {@link #matrix} applied while the original view is kept invisible.
 */
@SuppressLint("ViewConstructor")
public final class GhostLayoutView extends ViewGroup implements GhostHost {
  public static final int INITIAL_FLAG = 0;
  public Matrix matrix;
  /** The view that is ghosted */
  public final View view;
  public int originalVisibility;
  public ViewGroup parentContainer;
  public View ghostView;

  public GhostLayoutView(View view) {
    super(view.getContext());
    this.view = view;
    // A ViewGroup skips onDraw by default, so without setWillNotDraw(false) the ghost would never
    // be drawn.
    setWillNotDraw(false);
    setClipChildren(false);
    setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  @Override
  public final void reserveEndViewTransition(View child, ViewGroup parent) {
    this.parentContainer = parent;
    this.ghostView = child;
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);

    // Only while this ghost is the one registered on the view.
    if ((GhostLayoutView) view.getTag(TransitionIds.ghost_view) == this) {
      // This runs only while the target's ghost_view tag points at this instance. A VISIBLE ghost
      // passes INVISIBLE for the target, and any other visibility passes VISIBLE, so the two
      // always get opposite values.
      ViewTransforms.setLayerType(
          visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE, view);
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Keep a reference of the Ghostview
    view.setTag(TransitionIds.ghost_view, this);

    // The same listener field is removed in onDetachedFromWindow, so attach and detach have to
    // pair up or the listener stays registered on the target's tree.
    view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

    ViewTransforms.setLayerType(View.INVISIBLE, view);
    // The parent is invalidated so it redraws with the target's new state.
    if (view.getParent() != null) {
      ((View) view.getParent()).invalidate();
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // Teardown reverses the attach steps: it removes the listener, restores VISIBLE, clears the
    // tag and invalidates the parent.
    view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    ViewTransforms.setLayerType(View.VISIBLE, view);

    view.setTag(TransitionIds.ghost_view, null);
    if (view.getParent() != null) {
      ((View) view.getParent()).invalidate();
    }

    // super is called last, after the target has been fully restored.
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // CanvasUtils.enableZ is switched on before the draw and off after it, bracketing only this
    // ghost's drawing.
    CanvasUtils.enableZ(canvas, true);
    // matrix is a public field that this class never assigns; whatever it holds when onDraw runs
    // is applied to the whole canvas.
    canvas.setMatrix(matrix);
    // On every draw the target is set VISIBLE and invalidated, then set INVISIBLE again, before
    // drawChild renders it with this view's drawing time.
    ViewTransforms.setLayerType(View.VISIBLE, view);
    view.invalidate();
    ViewTransforms.setLayerType(View.INVISIBLE, view);
    drawChild(
        canvas,
        view,
        getDrawingTime());
    CanvasUtils.enableZ(canvas, false);
  }

  /**
   * onLayout is empty, so this group positions nothing; the target is drawn using its existing
   * layout.
   */
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

  public final ViewTreeObserver.OnPreDrawListener preDrawListener =
          new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              // Requests another animation frame on every pre-draw, so the ghost redraws whenever
              // the target's tree draws.
              postInvalidateOnAnimation();
              // A transition reserved through reserveEndViewTransition is ended on the next
              // pre-draw. Nulling both fields afterwards keeps later pre-draws from ending it
              // again.
              if (parentContainer != null && ghostView != null) {

                parentContainer.endViewTransition(ghostView);
                parentContainer.postInvalidateOnAnimation();

                // Clear related References
                parentContainer = null;
                ghostView = null;
              }
              // Returning true lets the current draw pass continue.
              return true;
            }
          };
}
