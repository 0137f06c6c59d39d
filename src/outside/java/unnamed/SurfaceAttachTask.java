/*
 * Runnable that attaches one SurfaceOutput to a SurfaceProcessor.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceAttachTask implements Runnable {
    public final SurfaceProcessor processor;
    public final SurfaceOutput output;

    public SurfaceAttachTask(SurfaceProcessor surfaceProcessor, SurfaceOutput surfaceOutput) {
        this.processor = surfaceProcessor;
        this.output = surfaceOutput;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceProcessor surfaceProcessor = this.processor;
        SurfaceSize size = surfaceProcessor.size;
        SurfaceOutput surfaceOutput = this.output;
        // The surface is requested at the processor's current size, with a release callback bound
        // to this processor and output.
        Surface surface = surfaceOutput.getSurface(size, new SurfaceReleaseCallback(surfaceProcessor, surfaceOutput));
        surfaceProcessor.renderer.registerSurface(surface);
        // The surface is registered with the renderer first and then recorded in outputSurfaces,
        // keyed by its output.
        surfaceProcessor.outputSurfaces.put(surfaceOutput, surface);
    }
}
