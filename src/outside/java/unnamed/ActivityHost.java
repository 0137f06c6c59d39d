package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Access to the hosting activity and its plugins.
 */
public interface ActivityHost {
    Activity getActivity2();

    HostPlugin getPlugin(@NonNull Class cls, @NonNull String str);

    void registerPlugin(@NonNull String str, @NonNull HostPlugin plugin);

    /**
     * The request code is passed with the intent to startActivityForResult.
     */
    void startActivityForResult(@NonNull Intent intent, int i);
}
