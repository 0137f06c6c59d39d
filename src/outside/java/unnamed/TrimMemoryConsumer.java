package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * A consumer of integer values that calls m(false) on the stored FragmentManager only when L()
 * returns true and the value equals 80.
 */
public final class TrimMemoryConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public TrimMemoryConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // L() is checked first, so a null value is unboxed, and throws NullPointerException, only
        // when L() is true.
        if (fragmentManager.L() && num.intValue() == 80) {
            fragmentManager.m(false);
        }
    }
}
