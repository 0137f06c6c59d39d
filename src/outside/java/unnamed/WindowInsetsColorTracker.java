/*
 * Adds a non-drawing child view at index 0 of a ViewGroup and uses it to watch window insets and
 * their animations, passing events to registered listeners from the last to the first. It
 * remembers the group's background color when that background is a ColorDrawable, or 0 otherwise,
 * and notifies listeners only when the color changes. The animation callback records which edges
 * each animation changes, then on progress builds a fraction for each edge and a combined edge
 * mask.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WindowInsetsColorTracker {
    public final View hostView;
    /**
     * Every notification loop walks this list from the end, so a listener that removes itself
     * during its callback does not make the next one be skipped.
     */
    public final ArrayList<InsetsAnimationListener> listeners = new ArrayList<>();
    public InsetsValues targetInsets = InsetsValues.EMPTY;
    public InsetsValues currentInsets = InsetsValues.EMPTY;
    /**
     * Holds the last color seen from a ColorDrawable background, or 0 for a null or other
     * background. onConfigurationChanged compares against it so that listeners hear only of real
     * changes.
     */
    public int backgroundColor;

    public interface InsetsAnimationListener {
        void onAnimationEnd();

        void onAnimationStart();

        void onBackgroundColorChanged(int i);

        void onPrepare(InsetsValues insetsValues, InsetsValues insetsValues2);

        /**
         * i is the OR of the edge bits (1 left, 2 top, 4 right, 8 bottom) of the tracked
         * animations, and each side of the RectF holds that edge's fraction or 1.
         */
        void onProgress(int i, InsetsValues insetsValues, RectF rectF);
    }

    public WindowInsetsColorTracker(final ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // The color is read once here; after this, it is refreshed only when the child view gets a
        // configuration change.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        View insetsHostView = new View(viewGroup.getContext()) {
            @Override
            public final void onConfigurationChanged(Configuration configuration) {
                Drawable background2 = viewGroup.getBackground();
                // The background is read from viewGroup, not from this child, which never has a
                // background of its own set.
                int color = background2 instanceof ColorDrawable ? ((ColorDrawable) background2).getColor() : 0;
                WindowInsetsColorTracker windowInsetsColorTracker = WindowInsetsColorTracker.this;
                // Equal colors produce no callbacks, so repeated configuration changes that keep
                // the color are silent.
                if (windowInsetsColorTracker.backgroundColor != color) {
                    windowInsetsColorTracker.backgroundColor = color;
                    for (int size = windowInsetsColorTracker.listeners.size() - 1; size >= 0; size--) {
                        ((InsetsAnimationListener) windowInsetsColorTracker.listeners.get(size)).onBackgroundColorChanged(color);
                    }
                }
            }
        };
        this.hostView = insetsHostView;
        // The view never draws, so it adds no visible content while still taking part in layout
        // and dispatch.
        insetsHostView.setWillNotDraw(true);
        ViewCompat.m0(insetsHostView, new InsetsListener(this));
        final WindowInsetsAnimationCompat.Callback callback = new WindowInsetsAnimationCompat.Callback(0) {
            // Holds the edge mask computed in e for each tracked animation; b removes the entry,
            // and d reads it. An animation with no entry is ignored in d.
            public final HashMap<WindowInsetsAnimationCompat, Integer> typeMasks = new HashMap<>();

            @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
            public final void b(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
                ArrayList arrayList = WindowInsetsColorTracker.this.listeners;
                // Only animations whose a.d() shares a bit with o.h() are handled; others leave
                // typeMasks and listeners untouched.
                if ((windowInsetsAnimationCompat.a.d() & WindowInsetsCompat.o.h()) != 0) {
                    this.typeMasks.remove(windowInsetsAnimationCompat);
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ((InsetsAnimationListener) arrayList.get(size)).onAnimationEnd();
                    }
                }
            }

            @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
            public final void c(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
                ArrayList arrayList = WindowInsetsColorTracker.this.listeners;
                // The same filter as in b applies, so start and end events come in pairs for the
                // same animations.
                if ((windowInsetsAnimationCompat.a.d() & WindowInsetsCompat.o.h()) != 0) {
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ((InsetsAnimationListener) arrayList.get(size)).onAnimationStart();
                    }
                }
            }

            @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
            public final WindowInsetsCompat d(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
                ArrayList arrayList = WindowInsetsColorTracker.this.listeners;
                // Each side starts at 1 and is overwritten only for edges in some animation's
                // mask. Because the loop runs backward, when two animations share an edge, the one
                // earlier in the list writes last and wins.
                RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
                // Collects the OR of the masks of every animation found in typeMasks.
                int ime = 0;
                for (int size = list.size() - 1; size >= 0; size--) {
                    WindowInsetsAnimationCompat windowInsetsAnimationCompat = list.get(size);
                    Integer num = this.typeMasks.get(windowInsetsAnimationCompat);
                    if (num != null) {
                        int intValue = num;
                        // The value comes from a.a() on the animation and applies to every edge in
                        // its mask.
                        float fraction = windowInsetsAnimationCompat.a.a();
                        // Example: mask 8 with a value of 0.4 gives a RectF of (1, 1, 1, 0.4) and
                        // a combined mask of 8; adding a mask-1 animation at 0.7 makes left 0.7
                        // and the combined mask 9.
                        if ((intValue & 1) != 0) {
                            rectF.left = fraction;
                        }
                        if ((intValue & 2) != 0) {
                            rectF.top = fraction;
                        }
                        if ((intValue & 4) != 0) {
                            rectF.right = fraction;
                        }
                        if ((intValue & 8) != 0) {
                            rectF.bottom = fraction;
                        }
                        ime |= intValue;
                    }
                }
                // The inset values come from InsetsValues.min over two e(...) lookups, and every
                // listener receives this same object.
                InsetsValues insets = InsetsValues.min(windowInsetsCompat.e(WindowInsetsCompat.o.h()), windowInsetsCompat.e(WindowInsetsCompat.o.j()));
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    ((InsetsAnimationListener) arrayList.get(size2)).onProgress(ime, insets, rectF);
                }
                // The incoming insets are returned unchanged.
                return windowInsetsCompat;
            }

            @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
            public final WindowInsetsAnimationCompat.a e(WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsAnimationCompat.a aVar) {
                // Uses the same a.d() and o.h() filter as the other callbacks, so only those
                // animations get a mask.
                if ((windowInsetsAnimationCompat.a.d() & WindowInsetsCompat.o.h()) != 0) {
                    InsetsValues insetsValues = aVar.b;
                    InsetsValues insetsValues2 = aVar.a;
                    // Compares aVar.b with aVar.a edge by edge. Example: if only bottom differs,
                    // the mask is 8; if left and bottom differ, it is 9; if nothing differs, it is
                    // 0.
                    int i = insetsValues.left != insetsValues2.left ? 1 : 0;
                    if (insetsValues.top != insetsValues2.top) {
                        i |= 2;
                    }
                    if (insetsValues.right != insetsValues2.right) {
                        i |= 4;
                    }
                    if (insetsValues.bottom != insetsValues2.bottom) {
                        i |= 8;
                    }
                    // Replaces any earlier mask for the same animation; entries are removed only
                    // in b.
                    this.typeMasks.put(windowInsetsAnimationCompat, Integer.valueOf(i));
                }
                // Bounds are returned as received, so this callback never changes them.
                return aVar;
            }
        };
        // The callback is attached to the child view, not to viewGroup.
        ViewCompat.u0(insetsHostView, callback);
        // Added at index 0, the child sits before any existing children, and it is already set up
        // when it attaches.
        viewGroup.addView(insetsHostView, 0);
    }

}
