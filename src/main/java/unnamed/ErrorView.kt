package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean
import net.quarotro.android.navigation.AppNavigationManager

/**
 * Base fragment with navigation, toast and finish helpers. stateSaved records whether state was
 * saved since the view was created or the fragment last started.
 */
abstract class ErrorView : Fragment() {

    lateinit var appNavigationManager: AppNavigationManager

    val stateSaved: AtomicBoolean = AtomicBoolean()

    /**
     * Returns the fragment's arguments, creates a new Bundle if the fragment has none.
     * @return a non-null Bundle
     */
    fun ensureArguments(): Bundle {
        // The new Bundle is stored back, so later calls return the same instance.
        if (arguments == null) {
            arguments = Bundle()
        }
        return requireArguments()
    }

    /**
     * Parses the deepLink and navigates to it.
     * @return false if deepLink not handled or null
     */
    fun handleDeepLink(deepLink: String?): Boolean {
        return if (deepLink != null) {
            // requireActivity throws if the fragment is not attached. The result comes from the
            // navigation manager.
            appNavigationManager.navigate(DeepLink2(deepLink, requireActivity().intent))
        } else false
    }

    /**
     * finishes the Activity this Fragment is attached to
     */
    fun finishActivity() {
        activity?.finish()
    }

    fun showToast(@StringRes text: Int) {
        // The toast is dropped while the fragment is detached.
        val activity = activity ?: return
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(message: String) {
        val activity = activity ?: return
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        stateSaved.set(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved.set(true)
        super.onSaveInstanceState(outState)
    }

    /**
     * Final, so a subclass cannot bypass the stateSaved reset.
     */
    final override fun onStart() {
        stateSaved.set(false)
        super.onStart()
    }
}
