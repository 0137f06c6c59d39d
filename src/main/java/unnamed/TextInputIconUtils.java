/*
 * Static helpers that style the checkable icon buttons of a Material TextInputLayout. Tinting
 * resolves a stateful color list against the layout's drawable states joined with the button's,
 * collapsing the list to the single color for that combined state. It works on a mutated drawable,
 * so other holders of the same drawable keep their own tint. Further helpers map integer codes to
 * ImageView scale types and derive focus, click and accessibility flags from the listeners
 * present.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputIconUtils {

    public static void a(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if(drawable != null) {
            drawable = drawable.mutate();
            // A stateful list is resolved now to one color for the current merged state; a
            // stateless list is applied as is, and a null list clears the tint.
            if(colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState1 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // Builds the layout states followed by the button states, e.g. layout {A, B} and
                // button {C} give {A, B, C}; getColorForState matches against all of them and
                // falls back to the default color.
                int[] states = Arrays.copyOf(drawableState, drawableState.length + drawableState1.length);
                System.arraycopy(drawableState1, 0, states, length, drawableState1.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(states, colorStateList.getDefaultColor())));
            }
            else {
                drawable.setTintList(colorStateList);
            }
            if(mode != null) {
                drawable.setTintMode(mode);
            }
        }

        // mutate may hand back a different drawable instance, so the button is given it only when
        // it differs from the one it already shows.
        if(checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE; 4 and any other value fall through to CENTER.
     */
    public static ImageView.ScaleType b(int i) {
        if(i != 0) {
            if(i != 1) {
                switch(i) {
                    case 2: {
                        return ImageView.ScaleType.FIT_CENTER;
                    }
                    case 3: {
                        return ImageView.ScaleType.FIT_END;
                    }
                    case 5: {
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    case 6: {
                        return ImageView.ScaleType.CENTER_INSIDE;
                    }
                }

                return ImageView.ScaleType.CENTER;
            }

            return ImageView.ScaleType.FIT_START;
        }

        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Re-resolves a stateful tint for the current states; when the button has no drawable or the
     * list is null or stateless, nothing changes and the existing tint stays.
     */
    public static void c(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable currentDrawable = checkableImageButton.getDrawable();
        if(checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState1 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] states = Arrays.copyOf(drawableState, drawableState.length + drawableState1.length);
            System.arraycopy(drawableState1, 0, states, length, drawableState1.length);
            int color = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
            Drawable drawable = currentDrawable.mutate();
            drawable.setTintList(ColorStateList.valueOf(color));
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * The button is focusable if either kind of listener is present, clickable and pressable only
     * with click listeners, and long-clickable only when a long-click listener is passed.
     */
    public static void d(@NonNull CheckableImageButton checkableImageButton, View.OnLongClickListener listener) {
        boolean hasClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = listener != null;
        boolean interactive = hasClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(interactive);
        checkableImageButton.setClickable(hasClickListeners);
        checkableImageButton.setPressable(hasClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button with no listeners
        // is hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility((interactive ? 1 : 2));
    }
}
