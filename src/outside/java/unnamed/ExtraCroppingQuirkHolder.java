/*
 * Looks up ExtraCroppingQuirk once, at construction, in the camera2 device quirk list and stores
 * the result. The field is null when the device lacks the quirk.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk extraCroppingQuirk;

    public ExtraCroppingQuirkHolder() {
        ExtraCroppingQuirk extraCroppingQuirk2 = (ExtraCroppingQuirk) Camera2DeviceQuirks.quirks.get(ExtraCroppingQuirk.class);
        this.extraCroppingQuirk = extraCroppingQuirk2;
    }
}
