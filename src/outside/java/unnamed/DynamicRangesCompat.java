/*
 * Exposes a camera's dynamic range support through DynamicRangesImpl. create reads the available
 * dynamic range profiles from the characteristics and wraps them in DynamicRangeProfilesWrapper.
 * This happens only on API 33 or later and only when profiles are reported; in every other case
 * create returns the shared UnsupportedDynamicRanges instance.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class DynamicRangesCompat {
    public final DynamicRangesImpl mImpl;

    public interface DynamicRangesImpl {
        DynamicRangeProfiles getDynamicRangeProfiles();

        Set<DynamicRangeType> getSupportedDynamicRanges();

        Set<DynamicRangeType> isSupported(DynamicRangeType dynamicRangeType);
    }

    public DynamicRangesCompat(DynamicRangesImpl impl) {
        this.mImpl = impl;
    }

    public static DynamicRangesCompat create(CameraCharacteristicsWrapper cameraCharacteristicsCompat) {
        DynamicRangesCompat dynamicRangesCompatFromDynamicRangeProfiles = null;
        if (Build.VERSION.SDK_INT >= 33) {
            // REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES exists only from API 33, which is why this
            // read sits inside the version check.
            DynamicRangeProfiles dynamicRangeProfilesCast = DynamicRangeProfilesHelper.cast(cameraCharacteristicsCompat.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES));
            if (dynamicRangeProfilesCast != null) {
                // This state check repeats the version test made just above, so on this path it
                // always passes.
                StateChecks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                dynamicRangesCompatFromDynamicRangeProfiles = new DynamicRangesCompat(new DynamicRangeProfilesWrapper(dynamicRangeProfilesCast));
            }
        }
        // Null here means that either the API level or the missing characteristic ruled out a
        // profile-backed wrapper.
        return dynamicRangesCompatFromDynamicRangeProfiles == null ? UnsupportedDynamicRanges.INSTANCE : dynamicRangesCompatFromDynamicRangeProfiles;
    }
}
