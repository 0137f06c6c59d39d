package unnamed;

import net.quarotro.android.mvp.flags.FlagPickerActivity;

/**
 * Injects the flag picker activity; its context listener calls it on the activity's component.
 */
public interface FlagPickerActivityInjector {
    void injectFlagPicker(FlagPickerActivity activity);
}
