/*
 * Value key that combines an int hash with a non-null camera identifier group. Equality and
 * hashCode both use the two fields, so instances work as map keys and match any
 * CameraRepository.Key with the same values.
 */
package unnamed;

public final class CameraKey extends CameraRepository.Key {
    public final int lifecycleOwnerHash;
    public final CameraIdGroup cameraIdentifier;

    public CameraKey(int lifecycleOwnerHash, CameraIdGroup cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        // Rejecting null here lets equals and hashCode use the identifier without further checks.
        if (cameraIdentifier == null) {
            throw new NullPointerException("Null cameraIdentifier");
        }
        this.cameraIdentifier = cameraIdentifier;
    }

    @Override
    public final CameraIdGroup getCameraIdentifier() {
        return cameraIdentifier;
    }

    @Override
    public final int getLifecycleOwnerHash() {
        return lifecycleOwnerHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CameraRepository.Key) {
                CameraRepository.Key other = (CameraRepository.Key) o;
                // Values are read through the other key's getters, so a different Key subclass
                // with equal values also compares equal.
                if (lifecycleOwnerHash == other.getLifecycleOwnerHash() && cameraIdentifier.equals(other.getCameraIdentifier())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same value as the multiplier.
        return (lifecycleOwnerHash ^ 0xf4243) * 1000003 ^ cameraIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwnerHash=" + lifecycleOwnerHash + ", cameraIdentifier=" + cameraIdentifier + "}";
    }
}
