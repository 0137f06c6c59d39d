/*
 * Update block for a ViewfinderTextureView. It attaches the held surface listener when a different
 * one is set, notifying a callback first, then applies the opaque flag. Finally it sets the view's
 * transform from the optional float array, or null when there is none.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewfinderSurfaceCallback implements Function1 {
    public final androidx.camera.viewfinder.compose.internal.a surfaceListener;
    public final Function1 onListenerAttached;
    public final boolean isOpaque;
    public final float[] transform;

    public ViewfinderSurfaceCallback(androidx.camera.viewfinder.compose.internal.a aVar, Function1 function1, boolean z, float[] fArr) {
        this.surfaceListener = aVar;
        this.onListenerAttached = function1;
        this.isOpaque = z;
        this.transform = fArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewfinderTextureView viewfinderTextureView = (ViewfinderTextureView) obj;
        if (!DateValue.isEqual(0L, 0L)) {
            SurfaceTexture surfaceTexture = viewfinderTextureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                surfaceTexture.setDefaultBufferSize((int) 0L, (int) 0L);
            }
        }
        androidx.camera.viewfinder.compose.internal.a aVar = this.surfaceListener;
        // getClass() throws a NullPointerException here if the listener is null, before it is
        // compared or attached.
        aVar.getClass();
        // Identity comparison means the callback and attachment happen only when the view holds a
        // different listener, not on every update.
        if (viewfinderTextureView.getSurfaceTextureListener() != aVar) {
            // The callback receives the listener before it is set on the view.
            this.onListenerAttached.invoke(aVar);
            viewfinderTextureView.setSurfaceTextureListener(aVar);
        }
        viewfinderTextureView.setOpaque(this.isOpaque);
        float[] fArr = this.transform;
        Matrix matrix;
        // With an array, the listener's d matrix is filled from it by MatrixConversions.setFrom
        // and reused, so no Matrix is allocated per update; without one, null is passed.
        if (fArr != null) {
            matrix = aVar.d;
            MatrixConversions.setFrom(matrix, fArr);
        } else {
            matrix = null;
        }
        viewfinderTextureView.setTransform(matrix);
        return Unit.INSTANCE;
    }
}
