/*
 * Single-method contract for receiving a LegacyFlagPickerFragment through bind.
 */
package unnamed;

import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment;

public interface FlagPickerCallback {
    public void bind(LegacyFlagPickerFragment fragment);
}
