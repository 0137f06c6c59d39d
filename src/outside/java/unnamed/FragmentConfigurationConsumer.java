/*
 * Receives configuration changes and forwards each one to a fragment manager.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConfigurationConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public FragmentConfigurationConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Any argument that is not a Configuration throws ClassCastException here.
        Configuration configuration = (Configuration)obj;
        FragmentManager manager = fragmentManager;
        // The change reaches i, with false as its first argument, only when L() returns true;
        // otherwise it is dropped.
        if (manager.L()) {
            manager.i(false, configuration);
        }
    }
}
