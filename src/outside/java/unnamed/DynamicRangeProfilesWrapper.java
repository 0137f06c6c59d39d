/*
 * Adapts the platform DynamicRangeProfiles to the DynamicRangesImpl interface by turning its Long
 * profile constants into DynamicRangeType values through DynamicRangeUtil.keyToProfile. Both the
 * supported-range list and the per-range capture constraints pass through toDynamicRangeSet.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements unnamed.DynamicRangesCompat.DynamicRangesImpl {
    public final DynamicRangeProfiles mProfiles;

    /**
     * The argument is cast here, so a value of any other type fails with ClassCastException at
     * construction.
     */
    public DynamicRangeProfilesWrapper(Object profiles) {
        this.mProfiles = (DynamicRangeProfiles) profiles;
    }

    public static Set<DynamicRangeType> toDynamicRangeSet(Set<Long> set) {
        if (set.isEmpty()) {
            // An empty input returns the shared empty set without allocating.
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet(set.size());
        for (Long key : set) {
            // Keys missing from the map are dropped, and keys mapping to the same type collapse.
            // Three keys with one unmapped yield at most two types.
            DynamicRangeType dynamicRangeType = (DynamicRangeType) DynamicRangeUtil.keyToProfile.get(key);
            if (dynamicRangeType != null) {
                hashSet.add(dynamicRangeType);
            }
        }
        // Callers get a read-only view and cannot change the result.
        return Collections.unmodifiableSet(hashSet);
    }

    @Override
    public final Set<DynamicRangeType> getSupportedDynamicRanges() {
        return toDynamicRangeSet(this.mProfiles.getSupportedProfiles());
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.mProfiles;
    }

    @Override
    public final Set<DynamicRangeType> isSupported(DynamicRangeType dynamicRangeType) {
        Long profile = DynamicRangeUtil.findSupportedProfile(dynamicRangeType, this.mProfiles);
        // An unsupported range is rejected with the range in the message before any constraints
        // are queried, so getProfileCaptureRequestConstraints only sees a profile found supported.
        RxChecks.checkArgument("DynamicRange is not supported: " + dynamicRangeType, profile != null);
        return toDynamicRangeSet(this.mProfiles.getProfileCaptureRequestConstraints(profile));
    }
}
