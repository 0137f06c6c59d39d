/*
 * Carries out the child side of nested scrolling for one view group: it finds and records an
 * ancestor that accepts a nested scroll, forwards scroll and fling events to it, and forgets it
 * when scrolling stops. Touch input (type 0) and non-touch input (type 1) each keep their own
 * parent; any other type has none. startNestedScroll must run first, because every dispatch looks
 * up the parent it recorded. Parents implementing the library interfaces get typed callbacks,
 * while plain ViewParents are called only for touch input and any AbstractMethodError they throw
 * is swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;

public final class NestedScrollDelegate {
    /**
     * While this is false, dispatch methods return false and startNestedScroll searches no
     * ancestors. A parent that is already recorded still makes startNestedScroll return true, and
     * stopNestedScroll ignores this flag.
     */
    public boolean isNestedScrollEnabled;
    public final ViewGroup view;
    /**
     * Scratch array, created on first need and reused whenever a caller passes no consumed array,
     * so the next dispatch overwrites values left in it.
     */
    public int[] consumedOffset;
    /**
     * Ancestor that accepted a touch nested scroll; set by startNestedScroll and cleared by
     * stopNestedScroll.
     */
    public ViewParent touchParent;
    public ViewParent nonTouchParent;

    public NestedScrollDelegate(ViewGroup view) {
        this.view = view;
    }

    /**
     * Returns the touch parent's answer, or false when disabled, when no touch parent is recorded,
     * or when the parent throws AbstractMethodError; flings always go to the touch parent.
     */
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        ViewParent parent;
        if (isNestedScrollEnabled && (parent = getNestedScrollParent(0)) != null) {
            final ViewGroup child = view;
            try {
                return parent.onNestedFling(child, velocityX, velocityY, consumed);
            } catch (AbstractMethodError ex) {
                Objects.toString(parent);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        ViewParent parent;
        if (isNestedScrollEnabled && (parent = getNestedScrollParent(0)) != null) {
            final ViewGroup child = view;
            try {
                return parent.onNestedPreFling(child, velocityX, velocityY);
            } catch (AbstractMethodError ex) {
                Objects.toString(parent);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int[] consumed, int[] offsetInWindow, int dx, int dy, int type) {
        ViewParent parent;
        if (isNestedScrollEnabled && (parent = getNestedScrollParent(type)) != null) {
            boolean result = false;
            // A zero move reports nothing consumed and zeroes the window offset without calling
            // the parent.
            if (dx == 0 && dy == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                return result;
            }
            int sx = 0;
            int sy = 0;
            final View child = view;
            // The view's window position is sampled before and after the parent's callback, so
            // offsetInWindow ends as the view's movement; for example, moving from (10,50) to
            // (10,30) gives (0,-20).
            if (offsetInWindow != null) {
                child.getLocationInWindow(offsetInWindow);
                sx = offsetInWindow[0];
                sy = offsetInWindow[1];
            }
            int[] spec = consumed;
            if (consumed == null) {
                if (consumedOffset == null) {
                    consumedOffset = new int[2];
                }
                spec = consumedOffset;
            }
            // The consumed array is zeroed before the parent writes to it, so the result reflects
            // only this call.
            spec[0] = 0;
            spec[1] = 0;
            // A plain ViewParent is told only about touch pre-scrolls; for other types it gets no
            // callback and nothing counts as consumed.
            if (parent instanceof NestedScrollParent) {
                ((NestedScrollParent) parent).onNestedPreScroll(child, dx, dy, spec, type);
            } else if (type == 0) {
                try {
                    parent.onNestedPreScroll(child, dx, dy, spec);
                } catch (AbstractMethodError ex) {
                    Objects.toString(parent);
                }
            }
            if (offsetInWindow != null) {
                child.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] -= sx;
                offsetInWindow[1] -= sy;
            }
            // True when the parent consumed anything on either axis; for example, consumed (0,5)
            // gives true.
            if (spec[0] != 0 || spec[1] != 0) {
                result = true;
            }
            return result;
        }
        return false;
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (isNestedScrollEnabled) {
            ViewParent parent;
            // When all four deltas are zero, the parent is not called and false is returned,
            // though the window offset is still zeroed if a parent exists.
            if (!(dxConsumed == 0) || !(dyConsumed == 0) || !(dxUnconsumed == 0) || !(dyUnconsumed == 0)) {
                if ((parent = getNestedScrollParent(type)) != null) {
                    final View child = view;
                    int sx = 0;
                    int sy = 0;
                    if (offsetInWindow != null) {
                        child.getLocationInWindow(offsetInWindow);
                        sx = offsetInWindow[0];
                        sy = offsetInWindow[1];
                    }
                    int[] spec = consumed;
                    // Only the internal scratch array is zeroed here, so a caller-supplied
                    // consumed array keeps its earlier contents and is added to.
                    if (consumed == null) {
                        if (consumedOffset == null) {
                            consumedOffset = new int[2];
                        }
                        spec = consumedOffset;
                        spec[0] = 0;
                        spec[1] = 0;
                    }
                    // Parents with the extended callback fill the consumed array themselves. For
                    // all other parents, the whole unconsumed distance is added to the array
                    // before they are called.
                    if (parent instanceof NestedScrollParentExt) {
                        ((NestedScrollParentExt) parent).onNestedScrollConsumed(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, spec);
                    } else {
                        spec[0] += dxUnconsumed;
                        spec[1] += dyUnconsumed;
                        if (parent instanceof NestedScrollParent) {
                            ((NestedScrollParent) parent).onNestedScroll(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                        } else if (type == 0) {
                            try {
                                parent.onNestedScroll(child, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                            } catch (AbstractMethodError ex) {
                                Objects.toString(parent);
                            }
                        }
                    }
                    if (offsetInWindow != null) {
                        child.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= sx;
                        offsetInWindow[1] -= sy;
                    }
                    // True whenever a parent was notified, whatever it consumed.
                    return true;
                }
            } else if (getNestedScrollParent(type) != null) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
            }
        }
        return false;
    }

    public final ViewParent getNestedScrollParent(int type) {
        if (type != 0) {
            if (type != 1) {
                return null;
            }
            return nonTouchParent;
        } else {
            return touchParent;
        }
    }

    public final boolean hasNestedScrollParent(int type) {
        return getNestedScrollParent(type) != null;
    }

    /**
     * Returns true at once if a parent is already recorded for this type. Otherwise it walks up
     * the ancestors, offering the scroll to each, and records and notifies the first that accepts.
     * p tracks the View just below the ancestor being asked.
     */
    public final boolean startNestedScroll(int axes, int type) {
        if (hasNestedScrollParent(type)) {
            return true;
        }
        if (isNestedScrollEnabled) {
            final View child = view;
            ViewParent parent = child.getParent();
            View p = child;
            while (true) {
                if (parent == null) {
                    break;
                }
                boolean accept = false;
                boolean isSpecImpl = parent instanceof NestedScrollParent;
                if (isSpecImpl) {
                    final ViewParent v = parent;
                    accept = ((NestedScrollParent) v).onStartNestedScroll(p, child, axes, type);
                } else if (type == 0) {
                    try {
                        final ViewParent v = parent;
                        accept = v.onStartNestedScroll(p, child, axes);
                    } catch (AbstractMethodError ex) {
                        Objects.toString(parent);
                    }
                }
                if (accept) {
                    // For a type other than 0 or 1 the accepting parent is not recorded, though
                    // true is still returned.
                    if (type != 0) {
                        if (type == 1) {
                            nonTouchParent = parent;
                        }
                    } else {
                        touchParent = parent;
                    }
                    if (isSpecImpl) {
                        ((NestedScrollParent) parent).onNestedScrollAccepted(p, child, axes, type);
                        return true;
                    } else {
                        if (type == 0) {
                            try {
                                parent.onNestedScrollAccepted(p, child, axes);
                                return true;
                            } catch (AbstractMethodError ex) {
                                Objects.toString(parent);
                                return true;
                            }
                        }
                        return true;
                    }
                }
                if (parent instanceof View) p = (View) parent;
                parent = parent.getParent();
            }
        }
        return false;
    }

    /**
     * Notifies the recorded parent that scrolling ended, then forgets it. A plain ViewParent is
     * notified only for touch input, but the parent is cleared either way.
     */
    public final void stopNestedScroll(int type) {
        ViewParent parent = this.getNestedScrollParent(type);
        if (parent != null) {
            boolean isSpecImpl = false;
            boolean isSpecImpl2 = parent instanceof NestedScrollParent;
            ViewGroup originalView;
            if (isSpecImpl2) {
                isSpecImpl = true;
            } else if (type == 0) {
                isSpecImpl = true;
            } else {
                isSpecImpl = false;
            }
            if (isSpecImpl) {
                originalView = view;
                if (isSpecImpl2) {
                    NestedScrollParent spec = (NestedScrollParent) parent;
                    spec.onStopNestedScroll(type, originalView);
                } else {
                    try {
                        parent.onStopNestedScroll(originalView);
                    } catch (AbstractMethodError ex) {
                        Objects.toString(parent);
                    }
                }
            }

            if (type != 0) {
                if (type == 1) {
                    nonTouchParent = null;
                }
            } else {
                touchParent = null;
            }
        }
    }
}
