package unnamed;

import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment;

/**
 * Injects the country flag picker.
 */
public interface SettingsEntryPoint {
    void onUpdate(LegacyFlagPickerFragment fragment);
}
