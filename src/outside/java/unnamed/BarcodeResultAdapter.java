/*
 * Presents a scanned barcode through BarcodeSource, reading each value straight from the wrapped
 * object and deriving a bounding box from its corner points.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

public final class BarcodeResultAdapter implements BarcodeSource {
    public final zzyb barcode;

    public BarcodeResultAdapter(zzyb zzyb) {
        this.barcode = zzyb;
    }

    @Override
    public final String getRawValue() {
        return this.barcode.b;
    }

    // Smallest rectangle that contains all corner points.
    @Override
    public final Rect getBoundingBox() {
        Point[] pointArr = this.barcode.e;
        if (pointArr == null) {
            return null;
        }
        // Extremes start inverted so the first point sets all four; points (2,5) and (8,1) give
        // Rect(2,1,8,5). An empty, non-null array keeps them, giving Rect(MAX_VALUE, MAX_VALUE,
        // MIN_VALUE, MIN_VALUE).
        int i = Integer.MAX_VALUE;
        int i2 = Integer.MIN_VALUE;
        int i3 = Integer.MAX_VALUE;
        int i4 = Integer.MIN_VALUE;
        for (Point point : pointArr) {
            i2 = Math.max(i2, point.x);
            i = Math.min(i, point.x);
            i3 = Math.min(i3, point.y);
            i4 = Math.max(i4, point.y);
        }
        return new Rect(i, i3, i2, i4);
    }

    @Override
    public final String getDisplayValue() {
        return this.barcode.c;
    }

    @Override
    public final int getValueType() {
        return this.barcode.f;
    }

    @Override
    public final Point[] getCornerPoints() {
        // Returns the wrapped array itself, so changes by a caller also affect later bounding
        // boxes.
        return this.barcode.e;
    }

    @Override
    public final int getFormat() {
        return this.barcode.a;
    }
}
