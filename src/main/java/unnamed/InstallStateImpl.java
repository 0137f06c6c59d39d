/*
 * Immutable value carrying an install's status, error code, downloaded and total byte counts and
 * package name, exposed through the InstallState accessor overrides. All five fields are final and
 * set once in the constructor, so an instance never changes after it is built. equals, hashCode
 * and toString are all derived from those same five fields.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

/**
 * Immutable install state.
 */
public final class InstallStateImpl extends InstallState {
    public final int mInstallStatus;
    public final int mInstallErrorCode;
    public final long mBytesDownloaded;
    public final long mTotalBytesToDownload;
    public final String mPackageName;

    /**
     * packageName is the only checked argument: null throws NullPointerException("Null
     * packageName") after the numeric fields are set, so no half-built instance escapes. The
     * numbers are stored as given, with no range checks, so bytesDownloaded may exceed
     * totalBytesToDownload or be negative.
     */
    public InstallStateImpl(int installStatus, int installErrorCode, long bytesDownloaded, long totalBytesToDownload, String packageName) {
        mInstallStatus = installStatus;
        mBytesDownloaded = bytesDownloaded;
        mTotalBytesToDownload = totalBytesToDownload;
        mInstallErrorCode = installErrorCode;
        if (packageName != null) {
            mPackageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }

    @Override
    public final long bytesDownloaded() {
        return mBytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return mInstallErrorCode;
    }

    @Override
    public final int installStatus() {
        return mInstallStatus;
    }

    @Override
    public final String packageName() {
        return mPackageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return mTotalBytesToDownload;
    }

    public final boolean equals(Object o) {
        if (o != this) {
            // The other object is read through its InstallState accessors rather than its fields,
            // so a different InstallState subclass holding matching values also compares equal;
            // null fails the instanceof test and gives false.
            if (o instanceof InstallState) {
                InstallState installState = (InstallState) o;
                if (mInstallStatus == installState.installStatus() && mBytesDownloaded == installState.bytesDownloaded() && mTotalBytesToDownload == installState.totalBytesToDownload() && mInstallErrorCode == installState.installErrorCode() && mPackageName.equals(installState.packageName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = mInstallStatus;
        long bytesDownloaded = this.mBytesDownloaded;
        long totalBytes = this.mTotalBytesToDownload;
        // Mixes the fields in the same order equals compares them, using multiplier 1000003 and
        // folding each long into an int by XOR-ing its high and low halves; for example
        // bytesDownloaded 5 contributes 5, while 0x100000001 folds to 0.
        return ((((((((i ^ 1000003) * 1000003) ^ ((int) ((bytesDownloaded >>> 32) ^ bytesDownloaded))) * 1000003) ^ ((int) ((totalBytes >>> 32) ^ totalBytes))) * 1000003) ^ this.mInstallErrorCode) * 1000003) ^ this.mPackageName.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallState{installStatus=");
        sb.append(mInstallStatus);
        sb.append(", bytesDownloaded=");
        sb.append(mBytesDownloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(mTotalBytesToDownload);
        sb.append(", installErrorCode=");
        sb.append(mInstallErrorCode);
        sb.append(", packageName=");
        sb.append(mPackageName);
        sb.append("}");
        return sb.toString();
    }
}
