/*
 * Serves as an abstract base for a fragment transition implementation that works on opaque
 * transition objects. Subclasses supply operations such as targets, epicenter, cloning, merging
 * and wrapping. The overridable defaults report no seeking support and treat every transition as
 * non-empty. They run completion at once, and the completion and progress hooks do nothing. Static
 * helpers collect qualifying views from a view tree and compute a view's bounds in screen
 * coordinates.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"UnknownNullness"})
public abstract class SharedElementTransitionBase {
    public SharedElementTransitionBase() {
    }

    // Appends view, and breadth-first its descendants, wherever ViewCompat.B returns non-null. The
    // list itself serves as the work queue: the outer loop walks entries from the old size onward
    // while children are appended behind them. A view already in the list adds nothing. Example:
    // with an empty list and a qualifying root that has two qualifying children, the list becomes
    // root, child1, child2.
    public static void collectTransitionViews(List<View> views, View view) {
        int size = views.size();
        for (int i6 = 0; i6 < size; i6 = i6 + 1) {
            if (views.get(i6) == view) {
                return;
            }
        }
        // When view fails the test, nothing is added and the loop below has no entries to walk, so
        // its whole subtree is skipped.
        if (ViewCompat.B(view) != null) {
            views.add(view);
        }
        // views.size() is read again on every pass, so children appended during the loop are
        // expanded in turn. A child that fails the test is not added, so its descendants are never
        // reached.
        for (int i7 = size; i7 < views.size(); i7 = i7 + 1) {
            View v = views.get(i7);
            // Entries that are not ViewGroups have no children and are passed over.
            if (v instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) v;
                int childCount = viewGroup.getChildCount();
                int i = 0;
                while (i < childCount) {
                    View child = viewGroup.getChildAt(i);
                    int j = 0;
                    // Only views present before this call are checked for duplicates.
                    while (true) {
                        if (j < size) {
                            if (views.get(j) != child) {
                                j = j + 1;
                                continue;
                            }
                        } else if (ViewCompat.B(child) != null) {
                            views.add(child);
                        }
                        i = i + 1;
                        break;
                    }
                }
            }
        }
    }

    // Writes view's bounds in screen pixels into epicenter. It applies the view's own matrix and
    // position, then for each View ancestor that ancestor's negated scroll, matrix and position,
    // and finally the root view's screen location, rounding each edge. Example: a 100×50 view at
    // (10,20) inside an unscrolled parent at (0,0) whose parent scrolls 5 down, with the root at
    // screen (0,100) and identity matrices, gives (10,115,110,165).
    public static void getBoundsOnScreen(View view, Rect epicenter) {
        ViewParent parent;
        // A detached view leaves epicenter untouched.
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF epicenterF = new RectF();
        epicenterF.set(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(epicenterF);
        epicenterF.offset(view.getLeft(), view.getTop());
        // The walk stops at the first parent that is not a View.
        for (parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            epicenterF.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(epicenterF);
            epicenterF.offset(parentView.getLeft(), parentView.getTop());
        }
        int[] loc = new int[2];
        view.getRootView().getLocationOnScreen(loc);
        epicenterF.offset(loc[0], loc[1]);
        int l = Math.round(epicenterF.left);
        int t = Math.round(epicenterF.top);
        int r = Math.round(epicenterF.right);
        int b = Math.round(epicenterF.bottom);
        epicenter.set(l, t, r, b);
    }

    // Returns true for null as well as for an empty list.
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract boolean canHandle(@NonNull Object obj);

    // Does nothing by default.
    public void cancelTransition(@NonNull Object transition) {
    }

    public abstract void captureTargets(@NonNull Object obj, @NonNull View view, @NonNull ArrayList<View> arrayList);

    public abstract Object cloneTransition(Object obj);

    public abstract Object copyTransition(Object transition);

    public abstract void exchangeTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract Object mergeTransitions(Object obj, Object obj2, Object obj3);

    public abstract void replaceTargets(@NonNull Object obj, @NonNull View view, @NonNull ArrayList<View> arrayList);

    public abstract void setEpicenterRect(@NonNull Object obj, @NonNull Rect rect);

    public abstract void setEpicenterView(View view, @NonNull Object obj);

    // Starts nothing by default and returns null.
    public Object beginDelayedTransition(@NonNull ViewGroup sceneRoot, @NonNull Object transition) {
        return null;
    }

    // Reports no seeking support by default.
    public boolean isSeekable() {
        return false;
    }

    // Reports every transition as non-empty by default.
    public boolean isTransitionEmpty(@NonNull Object transition) {
        return false;
    }

    // Ignores the transition, runner and seekCanceler by default and runs onCompleteRunnable right
    // away on the calling thread.
    public void runOrDefer(@NonNull Object transition, @NonNull DeferredTransitionRunner runner, SeekCancelRunnable seekCanceler, @NonNull Runnable onCompleteRunnable) {
        onCompleteRunnable.run();
    }

    // Delegates with a null seek canceler; the fragment argument is not used here.
    public void scheduleTransition(@NonNull Fragment fragment, @NonNull Object transition, @NonNull DeferredTransitionRunner deferredRunner, @NonNull Runnable onCompleteRunnable) {
        runOrDefer(transition, deferredRunner, null, onCompleteRunnable);
    }

    // Does nothing by default, so the listener is never registered unless a subclass overrides
    // this.
    public void setCompletionListener(@NonNull Object transition, @NonNull TransitionEffectRunner listener) {
    }

    // Does nothing by default; progress is ignored.
    public void setProgress(float progress, @NonNull Object transitionEffects) {
    }

    public abstract void beginTransition(@NonNull ViewGroup viewGroup, Object obj);

    public abstract void setSharedElementTarget(@NonNull View sourceView, @NonNull Object destinationTransitionObject);

    public abstract void setTargets(@NonNull Object transition, @NonNull ArrayList<View> views);

    public abstract void swapTargets(@NonNull Object obj, Object obj2, ArrayList obj3, Object obj4, ArrayList obj5);

    public abstract Object wrapTransition(Object obj, Object obj2);
}
