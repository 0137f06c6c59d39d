/*
 * Routes view changes (bounds, translation alpha and layer type) through a ViewUtilsBase picked
 * once by SDK level. It also exposes two android.util.Property objects for reading and writing a
 * view's translation alpha and clip bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewTransforms {

    /**
     * Public and not final, so replacing it changes what every helper here and the
     * TRANSLATION_ALPHA property call.
     */
    public static ViewUtilsBase viewUtils;
    public static final Property<View, Float> TRANSLATION_ALPHA;
    public static final Property<View, Rect> CLIP_BOUNDS;

    static {
        // API 29 and up get ViewUtilsApi29, and older releases use the base class.
        if (Build.VERSION.SDK_INT >= 29) {
            viewUtils = new ViewUtilsApi29();
        } else {
            viewUtils = new ViewUtilsBase();
        }
        // Both accessors read viewUtils at call time, so they follow any later replacement of it.
        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override
            public final Object get(Object obj) {
                View view = (View) obj;
                return viewUtils.getTranslationAlpha(view);
            }

            @Override
            public final void set(Object obj, Object obj2) {
                ViewTransforms.setTranslationAlpha((View) obj, (Float) obj2);
            }
        };
        // Clip bounds go straight to View's own getter and setter, not through viewUtils.
        CLIP_BOUNDS = new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object obj) {
                return ((View) obj).getClipBounds();
            }

            @Override
            public final void set(Object obj, Object obj2) {
                ((View) obj).setClipBounds((Rect) obj2);
            }
        };
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        viewUtils.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTranslationAlpha(View view, float f) {
        viewUtils.setTranslationAlpha(view, f);
    }

    public static void setLayerType(int i, View view) {
        viewUtils.setLayerType(i, view);
    }
}
