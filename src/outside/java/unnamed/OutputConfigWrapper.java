package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

/**
 * Holds an {@link android.hardware.camera2.params.OutputConfiguration} behind an
 * implementation chosen by the API level.
 */
public final class OutputConfigWrapper {
    /**
     * Chosen once at construction; equals and hashCode both go through it.
     */
    public final OutputConfigurationTarget impl;

    /**
     * Create a OutputConfiguration Wrapper.
     */
    public OutputConfigWrapper(OutputConfigurationTarget target) {
        impl = target;
    }

    /**
     * Create a OutputConfiguration Wrapper.
     */
    public OutputConfigWrapper(OutputConfiguration configuration) {
        // Picks the target by the level the device runs, as the constructor below does.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            impl = new OutputConfigurationTargetApi33(configuration);
            return;
        }
        if (sdk >= 28) {
            impl = new OutputConfigurationTargetApi28(
                    new OutputConfigurationTargetApi28.Api28ConfigHolder(configuration));
            return;
        }
        impl = new OutputConfigurationTarget(
                new OutputConfigurationTarget.OutputConfigHolder(configuration));
    }

    /**
     * Create a new {@link OutputConfigWrapper} instance.
     *
     * @param surfaceSharingGroupId   A group ID for Surfaces to share the underlying graphics
     *                                buffers.
     * @param surface The surface for camera output
     */
    public OutputConfigWrapper(int surfaceSharingGroupId, Surface surface) {
        // Checked from highest level down: 33 and above use the API 33 target, 28 to 32 the API 28
        // holder, anything lower the base target.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            impl = new OutputConfigurationTargetApi33(
                    new OutputConfiguration(surfaceSharingGroupId, surface));
            return;
        }
        if (sdk >= 28) {
            impl = new OutputConfigurationTargetApi28(
                    new OutputConfigurationTargetApi28.Api28ConfigHolder(
                            new OutputConfiguration(surfaceSharingGroupId, surface)));
            return;
        }
        impl = new OutputConfigurationTarget(
                new OutputConfigurationTarget.OutputConfigHolder(
                        new OutputConfiguration(surfaceSharingGroupId, surface)));
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof OutputConfigWrapper)) {
            return false;
        }
        // Equal only when both impl objects are equal; another type or null gives false.
        return this.impl.equals(((OutputConfigWrapper) obj).impl);
    }

    /** Override hashCode. */
    @Override
    public final int hashCode() {
        // The hash comes from impl.config, not from impl itself.
        return impl.config.hashCode();
    }

    /** Internal interface to hide implements. */
    public interface ConfigImpl {
        void setPhysicalId(String physicalCameraId);
        void setMirrorMode(int mirrorMode);
        void setStreamId(long streamId);
        void setTimestamp(long timestamp);
        String getPhysicalId();
        Object getNativeConfig();
    }
}
