/*
 * Stateless static helpers that read color state lists, drawables and dimensions from styled
 * attributes. When an attribute names a resource, they prefer loading it through a dedicated
 * loader and fall back to the TypedArray's own getter. Dimensions also follow theme-attribute
 * references, and line height is read from a text appearance style. Every TypedArray these methods
 * obtain themselves is recycled before they return.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public final class MaterialResources {
    /**
     * Same lookup as getColorStateList, but it reads from the TypedArray inside the wrapper and
     * falls back to the wrapper's own getColorStateList.
     */
    public static ColorStateList getColorStateListFromAttrs(@NonNull Context context, @NonNull WrappedTypedArray attributes, int index) {
        TypedArray typedArray = attributes.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // getResourceId gives 0 when the value is not a resource reference, such as an inline
            // color, so the compat loader is skipped.
            if (resourceId != 0) {
                ColorStateList list = CompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Returns the compat-loaded list when the attribute names a resource that loads. Otherwise it
     * returns TypedArray.getColorStateList, which is null when the attribute is absent.
     */
    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = CompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int getDimensionPixelSize(int index, int defaultValue, @NonNull Context context, @NonNull TypedArray attributes) {
        TypedValue value = new TypedValue();
        // Type 2 marks a theme attribute reference that must be resolved through the theme
        if (attributes.getValue(index, value) && value.type == 2) {
            // For a theme attribute, value.data holds the referenced attribute id, so it is
            // resolved against the theme into a one-entry array that is read at position 0.
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionPixelSize = styledAttributes.getDimensionPixelSize(0, defaultValue);
            styledAttributes.recycle();
            return dimensionPixelSize;
        }
        return attributes.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Same fallback pattern as the color helpers, with PriceFormatting.loadDrawable as the loader.
     */
    public static Drawable getDrawable(@NonNull Context context, @NonNull TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = PriceFormatting.loadDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Returns 0 when style is 0, or when the style sets neither lineHeight attribute.
     */
    public static int getLineHeightFromStyle(@NonNull Context context, int style) {
        if (style != 0) {
            TypedArray attributes = context.obtainStyledAttributes(style, Styleables.MaterialTextAppearance);
            TypedValue typedValue = new TypedValue();
            boolean value = attributes.getValue(Styleables.MaterialTextAppearance_lineHeight, typedValue);
            // The Material attribute wins; the android attribute is read only when the Material
            // one is missing.
            boolean found = !value ? attributes.getValue(Styleables.MaterialTextAppearance_android_lineHeight, typedValue) : value;
            attributes.recycle();
            if (found) {
                // Unit 2 is sp, scaled by density only
                if (typedValue.getComplexUnit() == 2) {
                    // For example, 20sp at density 2.0 gives 40 px whatever the user's font scale,
                    // whereas complexToDimensionPixelSize would also apply the font scale.
                    return Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density);
                }
                return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
        }
        return 0;
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        // The threshold is inclusive: a fontScale of exactly 1.3 counts as large, while 1.29 does
        // not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
