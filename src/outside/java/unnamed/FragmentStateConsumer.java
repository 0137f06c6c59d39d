/*
 * Forwards the enabled value of each received ToggleState3 to the fragment manager's s method, but
 * only while L returns true.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer implements Consumer {

    public final FragmentManager fragmentManager;

    public FragmentStateConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // Any other argument type fails with ClassCastException before the manager is checked.
        ToggleState3 toggleState3 = (ToggleState3) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.L()) {
            fragmentManager.s(toggleState3.enabled, false);
        }
    }
}
