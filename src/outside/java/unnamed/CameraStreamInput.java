/*
 * Immutable value object for one camera stream input. It holds the size, the input and output
 * formats, a virtual-camera flag, an optional image reader provider, optional postview settings
 * and two consumer edges, one for requests and one for capture errors. equals works against any
 * CameraStreamConfig through its getters, and hashCode folds the same eight values in the same
 * order, so the two agree. The inherited callback and secondaryOutput are set in the constructor
 * but play no part in equality, hashing or toString.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class CameraStreamInput extends RequestPresenter.CameraStreamConfig {
    public final DelegatingConsumer<CameraCaptureCallbacks.CaptureErrorInfo> errorEdge;
    public final ImageReaderProxyProvider imageReaderProxyProvider;
    public final int inputFormat;
    public final ArrayList<Integer> outputFormats;
    public final PostviewSettings postviewSettings;
    public final DelegatingConsumer<PendingRequest> requestEdge;
    public final Size size;
    public final boolean virtualCamera;

    public CameraStreamInput(Size size, int i, ArrayList<Integer> arrayList, boolean z, ImageReaderProxyProvider imageReaderProxyProvider, PostviewSettings postviewSettings, DelegatingConsumer<PendingRequest> requestEdge, DelegatingConsumer<CameraCaptureCallbacks.CaptureErrorInfo> errorEdge) {
        // Each instance gets its own fresh callback and no secondary output before any argument is
        // checked.
        this.callback = new RequestPresenter.CameraStreamConfig.Callback();
        this.secondaryOutput = null;
        // Only size is checked for null here; equals and hashCode dereference outputFormats,
        // requestEdge and errorEdge, so those must be non-null, while the provider and postview
        // settings may be null.
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.inputFormat = i;
        this.outputFormats = arrayList;
        this.virtualCamera = z;
        this.imageReaderProxyProvider = imageReaderProxyProvider;
        this.postviewSettings = postviewSettings;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }

    @Override
    public final DelegatingConsumer<CameraCaptureCallbacks.CaptureErrorInfo> getErrorEdge() {
        return this.errorEdge;
    }

    @Override
    public final ImageReaderProxyProvider getImageReaderProxyProvider() {
        return this.imageReaderProxyProvider;
    }

    @Override
    public final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final List<Integer> getOutputFormats() {
        // Returns the stored ArrayList itself, not a copy, so a caller's changes to it alter this
        // object's equality and hash.
        return this.outputFormats;
    }

    @Override
    public final PostviewSettings getPostviewSettings() {
        return this.postviewSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        ImageReaderProxyProvider provider;
        PostviewSettings postviewSettings;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestPresenter.CameraStreamConfig)) {
            return false;
        }
        RequestPresenter.CameraStreamConfig cameraStreamConfig = (RequestPresenter.CameraStreamConfig) obj;
        // The nullable provider and postview settings match only another null or an equal value.
        return this.size.equals(cameraStreamConfig.getSize()) && this.inputFormat == cameraStreamConfig.getInputFormat() && this.outputFormats.equals(cameraStreamConfig.getOutputFormats()) && this.virtualCamera == cameraStreamConfig.isVirtualCamera() && ((provider = this.imageReaderProxyProvider) != null ? provider.equals(cameraStreamConfig.getImageReaderProxyProvider()) : cameraStreamConfig.getImageReaderProxyProvider() == null) && ((postviewSettings = this.postviewSettings) != null ? postviewSettings.equals(cameraStreamConfig.getPostviewSettings()) : cameraStreamConfig.getPostviewSettings() == null) && this.requestEdge.equals(cameraStreamConfig.getRequestEdge()) && this.errorEdge.equals(cameraStreamConfig.getErrorEdge());
    }

    @Override
    public final DelegatingConsumer<PendingRequest> getRequestEdge() {
        return this.requestEdge;
    }

    @Override
    public final Size getSize() {
        return this.size;
    }

    @Override
    public final boolean isVirtualCamera() {
        return this.virtualCamera;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and then multiplies by 1000003; booleans map to 1231
        // for true and 1237 for false, and null fields map to 0.
        int hash = (((((((((this.size.hashCode() ^ 1000003) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormats.hashCode()) * 1000003) ^ (this.virtualCamera ? 1231 : 1237)) * 1000003) ^ (this.imageReaderProxyProvider == null ? 0 : this.imageReaderProxyProvider.hashCode())) * 1000003;
        PostviewSettings postviewSettings = this.postviewSettings;
        return ((((hash ^ (postviewSettings != null ? postviewSettings.hashCode() : 0)) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.errorEdge.hashCode();
    }

    @Override
    public final String toString() {
        return "In{size=" + this.size + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + ", virtualCamera=" + this.virtualCamera + ", imageReaderProxyProvider=" + this.imageReaderProxyProvider + ", postviewSettings=" + this.postviewSettings + ", requestEdge=" + this.requestEdge + ", errorEdge=" + this.errorEdge + "}";
    }
}
