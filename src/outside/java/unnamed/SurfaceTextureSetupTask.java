/*
 * Sets up an input surface for a camera SurfaceRequest. It creates a SurfaceTexture on the
 * renderer's primary or secondary texture id, chosen by the request's e flag, and sizes it to the
 * request's resolution. It then hands the request a Surface over that texture, with a listener
 * that releases both.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;

public final class SurfaceTextureSetupTask implements Runnable {
    public final GlSurfaceProcessor provider;
    public final SurfaceRequest request;

    public SurfaceTextureSetupTask(GlSurfaceProcessor provider, SurfaceRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final void run() {
        GlSurfaceProcessor provider = this.provider;
        // Incremented for every request, whichever texture it uses.
        provider.inputSurfaceCount++;
        GlRenderer renderer = provider.renderer;
        SurfaceRequest request = this.request;
        boolean isPrimary = request.e;
        Size resolution = request.b;
        GLUtils.d(renderer.initialized, true);
        GLUtils.c(renderer.glThread);
        int nativeTextureId = isPrimary ? renderer.primaryTextureId : renderer.secondaryTextureId;
        SurfaceTexture surfaceTexture = new SurfaceTexture(nativeTextureId);
        // The buffer size matches the request: a 1280x720 request gives a 1280x720 buffer.
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        request.a(surface, provider.executor, new SurfaceReleaseListener(provider, surfaceTexture, surface));
        // A primary texture is only stored. A secondary texture is stored and also gets the
        // provider as its frame listener, called on provider.handler.
        if (isPrimary) {
            provider.primarySurfaceTexture = surfaceTexture;
            return;
        }
        provider.secondarySurfaceTexture = surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(provider, provider.handler);
    }
}
