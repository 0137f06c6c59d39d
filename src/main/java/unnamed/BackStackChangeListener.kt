package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands the fragment's child back stack size to the block on every change of that stack.
 */
class BackStackChangeListener(
    private val onChanged: (Int) -> Unit,
    private val fragment: Fragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() = onChanged(fragment.childFragmentManager.backStackEntryCount)
}
