package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Property for an ImageView's image matrix. get() copies the current matrix into a reused instance.
 */
public final class ImageMatrixProperty extends Property<ImageView, Matrix> {
    /**
     * One Matrix is reused: each get overwrites what the previous get returned, so callers that
     * keep a value must copy it.
     */
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @NonNull
    @Override
    public final Matrix get(@NonNull ImageView object) {
        // Copying keeps edits to the returned Matrix away from the view's own matrix.
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public final void set(@NonNull ImageView object, @NonNull Matrix value) {
        object.setImageMatrix(value);
    }
}
