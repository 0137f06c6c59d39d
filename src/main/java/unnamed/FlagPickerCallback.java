/*
 * Single-method callback that is handed a FlagPickerActivity through onFlagPickerReady.
 */
package unnamed;

import net.quarotro.android.mvp.flags.FlagPickerActivity;

public interface FlagPickerCallback {
    void onFlagPickerReady(FlagPickerActivity flagPickerActivity);
}
