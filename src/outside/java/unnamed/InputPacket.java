/*
 * Immutable pair of a pending processing request and an image proxy, with value equality, a
 * combined hash and a readable toString.
 */
package unnamed;

public final class InputPacket extends CameraEvent.Input {
    public final PendingRequest processingRequest;
    public final androidx.camera.core.k imageProxy;

    public InputPacket(PendingRequest processingRequest, androidx.camera.core.k imageProxy) {
        // Only processingRequest is checked for null here.
        if (processingRequest == null) {
            throw new NullPointerException("Null processingRequest");
        }
        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override // unnamed.CameraEvent.Input
    public final androidx.camera.core.k imageProxy() {
        return this.imageProxy;
    }

    @Override // unnamed.CameraEvent.Input
    public final PendingRequest processingRequest() {
        return this.processingRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equality accepts any CameraEvent.Input implementation and compares through its
            // accessors, not only another InputPacket.
            if (obj instanceof CameraEvent.Input) {
                CameraEvent.Input input = (CameraEvent.Input) obj;
                if (this.processingRequest.equals(input.processingRequest()) && this.imageProxy.equals(input.imageProxy())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed in and then multiplied by 1000003; the int multiplication may
        // overflow and wrap, as int arithmetic does.
        return ((this.processingRequest.hashCode() ^ 1000003) * 1000003) ^ this.imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        // Prints both fields through their own toString.
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
