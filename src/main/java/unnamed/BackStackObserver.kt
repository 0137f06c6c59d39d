package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Detaches the back stack listener from the fragment's child manager when the observed lifecycle
 * (the fragment's view) is destroyed.
 */
class BackStackObserver(
    private val fragment: Fragment,
    private val listener: BackStackChangeListener,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        fragment.childFragmentManager.removeOnBackStackChangedListener(listener)
    }
}
