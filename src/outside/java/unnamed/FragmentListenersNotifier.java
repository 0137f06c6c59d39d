/*
 * When run, walks the fragment manager's o collection in order. On each element it only calls
 * getClass, which throws if the element is null.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.Iterator;

public final class FragmentListenersNotifier implements Runnable {
    public final FragmentManager fragmentManager;

    public FragmentListenersNotifier(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        FragmentManager fragmentManager = this.fragmentManager;
        Iterator<FragmentManager.l> it = fragmentManager.o.iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
    }
}
