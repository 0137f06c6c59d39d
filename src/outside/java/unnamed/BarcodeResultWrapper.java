/*
 * Adapts a barcode object from the ML Kit barcode library to the BarcodeResult interface. Most
 * getters return the wrapped fields directly, while the bounding rectangle is derived from the
 * same point array that cornerPoints returns.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeResultWrapper implements BarcodeResult {
    public final zzu barcode;

    public BarcodeResultWrapper(zzu barcode) {
        this.barcode = barcode;
    }

    @Override
    public final int getFormat() {
        return this.barcode.a;
    }

    @Override
    public final String rawValue() {
        return this.barcode.c;
    }

    @Override
    public final Rect boundingBox() {
        // Takes the minimum and maximum x and y over all points: for (10,20), (50,15), (55,60) and
        // (12,65) the result is Rect(10, 15, 55, 65).
        Rect rect;
        zzu zzuVar = this.barcode;
        int i = Integer.MAX_VALUE;
        int i2 = Integer.MIN_VALUE;
        // A null point array gives a null rectangle. An empty array skips the loop and gives
        // Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
        if (zzuVar.e != null) {
            int i3 = Integer.MAX_VALUE;
            int i4 = Integer.MIN_VALUE;
            int i5 = 0;
            while (true) {
                Point[] pointArr = zzuVar.e;
                if (i5 >= pointArr.length) {
                    break;
                }
                i = Math.min(i, pointArr[i5].x);
                i2 = Math.max(i2, pointArr[i5].x);
                i3 = Math.min(i3, pointArr[i5].y);
                i4 = Math.max(i4, pointArr[i5].y);
                i5++;
            }
            rect = new Rect(i, i3, i2, i4);
        } else {
            rect = null;
        }
        return rect;
    }

    @Override
    public final Point[] cornerPoints() {
        // Returns the wrapped array itself, so callers share it with the wrapped barcode.
        return this.barcode.e;
    }

    @Override
    public final String displayValue() {
        return this.barcode.b;
    }

    @Override
    public final int valueType() {
        return this.barcode.d;
    }
}
