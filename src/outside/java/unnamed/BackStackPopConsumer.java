/*
 * Consumer that reacts to a ModeChangeInfo by passing its enabled flag, together with false, to
 * the fragment manager's n(...), but only when the manager's L() returns true.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class BackStackPopConsumer implements Consumer<ModeChangeInfo> {
    public final FragmentManager fragmentManager;

    public BackStackPopConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(ModeChangeInfo data) {
        FragmentManager fm = this.fragmentManager;
        if (fm.L()) {
            fm.n(data.enabled, false);
        }
    }
}
