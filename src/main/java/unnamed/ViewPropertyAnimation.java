/*
 * Builds an ObjectAnimator for one view from per-property start and end values gathered
 * beforehand. The view is held only through a WeakReference. addPropertyValue records the view's
 * current value as the start and the given value as the end, keyed by property. buildAnimator then
 * turns all recorded holders into one animator and attaches every stored listener. The useLayer
 * flag, the listener lists and the property map must be filled before buildAnimator is called,
 * because it reads them only at that moment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.util.Property;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ViewPropertyAnimation {
    /**
     * When true, buildAnimator adds a listener that switches the view's layer type for the length
     * of the animation.
     */
    public boolean useLayer = false;
    /**
     * Raw lists: each element must be of the matching listener type, Animator.AnimatorListener,
     * AnimatorUpdateListener or AnimatorPauseListener. Otherwise buildAnimator fails with a
     * ClassCastException.
     */
    public final ArrayList animatorListeners = new ArrayList();
    public final ArrayList updateListeners = new ArrayList();
    public final ArrayList pauseListeners = new ArrayList();
    /**
     * One PropertyValuesHolder per Property, so a property animates at most once per animator.
     */
    public final HashMap propertyValues = new HashMap();
    public final WeakReference<View> viewRef;

    public ViewPropertyAnimation(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    @SuppressLint({"NewApi"})
    public final ObjectAnimator buildAnimator() {
        WeakReference<View> weakReference = this.viewRef;
        // If the view has been collected, no real target exists. The method then returns an alpha
        // animator with a null target that goes from 1 to 1, so callers still get a non-null
        // animator.
        if (weakReference.get() != null) {
            Collection collectionValues = this.propertyValues.values();
            ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(weakReference.get(), (PropertyValuesHolder[]) collectionValues.toArray(new PropertyValuesHolder[collectionValues.size()]));
            if (this.useLayer) {
                // Renders the view into a hardware layer while the animation runs
                objectAnimatorOfPropertyValuesHolder.addListener(new AnimatorListenerAdapter() {
                    // Saved at start from the view's current layer type, so the end callback can
                    // put it back.
                    public int layerType = 0;

                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public final void onAnimationEnd(Animator animator) {
                        if (ViewPropertyAnimation.this.viewRef.get() != null) {
                            ViewPropertyAnimation.this.viewRef.get().setLayerType(this.layerType, null);
                        }
                    }

                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public final void onAnimationStart(Animator animator) {
                        if (ViewPropertyAnimation.this.viewRef.get() != null) {
                            View view = ViewPropertyAnimation.this.viewRef.get();
                            this.layerType = view.getLayerType();
                            view.setLayerType(2, null);
                            // A layer can only be built ahead of time for a view attached to a
                            // window. Otherwise only the layer type is set.
                            if (view.isAttachedToWindow()) {
                                view.buildLayer();
                            }
                        }
                    }
                });
            }
            // Listeners are attached in list order, after the layer listener when useLayer is set.
            Iterator it = this.animatorListeners.iterator();
            while (it.hasNext()) {
                objectAnimatorOfPropertyValuesHolder.addListener((Animator.AnimatorListener) it.next());
            }
            Iterator it2 = this.updateListeners.iterator();
            while (it2.hasNext()) {
                objectAnimatorOfPropertyValuesHolder.addUpdateListener((ValueAnimator.AnimatorUpdateListener) it2.next());
            }
            Iterator it3 = this.pauseListeners.iterator();
            while (it3.hasNext()) {
                objectAnimatorOfPropertyValuesHolder.addPauseListener((Animator.AnimatorPauseListener) it3.next());
            }
            return objectAnimatorOfPropertyValuesHolder;
        }
        return ObjectAnimator.ofFloat(null, View.ALPHA, 1.0f, 1.0f);
    }

    /**
     * Animates the property from the view's value at call time to f. Example: with alpha at 1,
     * calling with ALPHA and 0 records 1→0. Calling it again with 0.5 before the animation runs
     * replaces that with 1→0.5. Nothing is recorded if the view has been collected.
     */
    public final void addPropertyValue(Property<View, Float> property, float f) {
        WeakReference<View> weakReference = this.viewRef;
        if (weakReference.get() != null) {
            float fFloatValue = property.get(weakReference.get()).floatValue();
            HashMap map = this.propertyValues;
            map.remove(property);
            map.put(property, PropertyValuesHolder.ofFloat(property, fFloatValue, f));
        }
    }
}
