/*
 * Forwards a CameraCore change to a delegate callback, passing the owning CameraSurfaceWrapper
 * instead of the reported core.
 */
package unnamed;

public final class ChainedCallback implements CameraCore.Callback {
    public final CameraSurfaceWrapper owner;
    public final CameraCore.Callback delegate;

    public ChainedCallback(CameraSurfaceWrapper cameraSurfaceWrapper, CameraCore.Callback callback) {
        this.owner = cameraSurfaceWrapper;
        this.delegate = callback;
    }

    @Override
    public final void onChanged(CameraCore cameraCore) {
        CameraSurfaceWrapper cameraSurfaceWrapper = owner;
        // Throws NullPointerException if owner is null; the cameraCore argument itself is never
        // used.
        cameraSurfaceWrapper.getClass();
        delegate.onChanged(cameraSurfaceWrapper);
    }
}
