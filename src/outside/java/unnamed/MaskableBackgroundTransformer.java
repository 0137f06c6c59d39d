/*
 * Corner transform that replaces a FixedCornerValue with a ClampedCornerValue of the same size and
 * returns any other corner value unchanged, including null.
 */
package unnamed;

import com.google.android.material.carousel.MaskableFrameLayout;

public final class MaskableBackgroundTransformer implements ShapeModel.CornerValueTransform {
    @Override
    public final CornerValue transform(CornerValue cornerValue) {
        int i = MaskableFrameLayout.i;
        if (cornerValue instanceof FixedCornerValue) {
            FixedCornerValue fixedValue = (FixedCornerValue) cornerValue;
            return new ClampedCornerValue(fixedValue.size);
        }
        return cornerValue;
    }
}
