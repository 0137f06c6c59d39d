/*
 * Records at construction whether the quirk list holds AutoFlashUnderExposedQuirk. mEnabled starts
 * false, and nothing here changes it.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;

public final class AutoFlashQuirkHolder {
    public boolean mEnabled = false;
    public final boolean mHasAutoFlashQuirk;

    public AutoFlashQuirkHolder(ServiceClient quirks) {
        this.mHasAutoFlashQuirk = quirks.getQuirk(AutoFlashUnderExposedQuirk.class) != null;
    }
}
