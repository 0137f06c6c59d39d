/*
 * Immutable update options that carry only an update type, with asset pack deletion fixed at
 * false; equality and hashing use the type plus that fixed flag.
 */
package unnamed;

public final class AppUpdateOptionsImpl extends UpdateOptions {

    public final int updateType;

    public AppUpdateOptionsImpl(int updateType) {
        this.updateType = updateType;
    }

    @Override
    public final boolean allowsAssetPackDeletion() {
        return false;
    }

    @Override
    public final int appUpdateType() {
        return updateType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean retVal = false;
        // Another UpdateOptions is equal only if its type matches and it also disallows deletion.
        // For example, this instance with type 1 is not equal to an option of type 1 that allows
        // deletion.
        if (obj != this) {
            if (obj instanceof UpdateOptions) {
                UpdateOptions other = (UpdateOptions)obj;
                if (this.updateType == other.appUpdateType()) {
                    boolean allowsDeletion = other.allowsAssetPackDeletion();
                    if (!allowsDeletion) {
                        retVal = true;
                    }
                }
            }

            return retVal;
        }

        retVal = true;
        return retVal;
    }

    @Override
    public final int hashCode() {
        int updateType = this.updateType;
        int key = updateType ^ 1000003;
        int retVal = key * 1000003;
        // The final XOR with 1237, the value Boolean.hashCode gives for false, folds in the fixed
        // flag, so equal instances share a hash.
        return retVal ^ 1237;
    }

    @Override
    public final String toString() {
        int updateType = this.updateType;
        return JsonNumbers.concat(updateType, "AppUpdateOptions{appUpdateType=", ", allowAssetPackDeletion=false}");
    }
}
