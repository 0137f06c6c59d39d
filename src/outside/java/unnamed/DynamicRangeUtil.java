/*
 * Maps camera dynamic-range profile keys to DynamicRangeType values and back, filling both maps
 * once in the static block. findSupportedProfile uses the reverse map to list the candidate keys
 * for a type. It returns the first of them that the camera's DynamicRangeProfiles reports as
 * supported.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DynamicRangeUtil {
    // Keys are DynamicRangeProfiles constants
    public static final HashMap<Long, DynamicRangeType> keyToProfile = new HashMap<>();
    /**
     * Each type maps to its keys in search order. The single-key types hold one-element lists, and
     * the two Dolby Vision types hold four keys each.
     */
    public static final HashMap<DynamicRangeType, List<Long>> profileToKeys = new HashMap<>();

    static {
        Long standard = 1L;
        DynamicRangeType sdr = DynamicRangeType.SDR;
        keyToProfile.put(standard, sdr);
        profileToKeys.put(sdr, Collections.singletonList(standard));
        Long hlg10 = 2L;
        keyToProfile.put(hlg10, DynamicRangeType.HLG_10_BIT);
        profileToKeys.put(keyToProfile.get(hlg10), Collections.singletonList(hlg10));
        Long hdr10 = 4L;
        DynamicRangeType hdr10Type = DynamicRangeType.HDR10_10_BIT;
        keyToProfile.put(hdr10, hdr10Type);
        profileToKeys.put(hdr10Type, Collections.singletonList(hdr10));
        Long hdr10Plus = 8L;
        DynamicRangeType hdr10PlusType = DynamicRangeType.HDR10_PLUS_10_BIT;
        keyToProfile.put(hdr10Plus, hdr10PlusType);
        profileToKeys.put(hdr10PlusType, Collections.singletonList(hdr10Plus));
        // List order sets search priority: for this type, 64 is tried before 128, 16 and 32.
        List<Long> dolbyVision10Bit = Arrays.asList(new Long[]{64L, 128L, 16L, 32L});
        Iterator<Long> iterator = dolbyVision10Bit.iterator();
        DynamicRangeType dolbyVision10BitType;

        // The type is assigned inside the loop, before the exit test. This keeps the variable
        // definitely assigned after the loop, though its value never changes.
        while (true) {
            boolean hasNext = iterator.hasNext();
            dolbyVision10BitType = DynamicRangeType.DOLBY_VISION_10_BIT;
            if (!hasNext) {
                break;
            }

            Long key = iterator.next();
            keyToProfile.put(key, dolbyVision10BitType);
        }
        profileToKeys.put(dolbyVision10BitType, dolbyVision10Bit);

        List<Long> dolbyVision8Bit = Arrays.asList(new Long[]{1024L, 2048L, 256L, 512L});
        Iterator<Long> iterator8Bit = dolbyVision8Bit.iterator();
        DynamicRangeType dolbyVision8BitType;

        while (true) {
            boolean hasNext = iterator8Bit.hasNext();
            dolbyVision8BitType = DynamicRangeType.DOLBY_VISION_8_BIT;
            if (!hasNext) {
                break;
            }

            Long key = iterator8Bit.next();
            keyToProfile.put(key, dolbyVision8BitType);
        }
        profileToKeys.put(dolbyVision8BitType, dolbyVision8Bit);
    }

    /**
     * Returns null when the type has no entry or none of its keys is supported. Example: for
     * DOLBY_VISION_10_BIT on a camera supporting 16 and 64, the walk tries 64 first and returns
     * it.
     */
    public static Long findSupportedProfile(DynamicRangeType type, DynamicRangeProfiles profiles) {
        List<Long> keys = profileToKeys.get(type);
        if (keys != null) {
            Set<Long> supportedProfiles = profiles.getSupportedProfiles();
            for (Long key : keys) {
                if (supportedProfiles.contains(key)) {
                    return key;
                }
            }
        }

        return null;
    }
}
