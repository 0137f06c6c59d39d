/*
 * Base activity that sends deep links through an injected navigation manager and blocks back
 * navigation while a visible fragment reports unsaved changes. Both lateinit fields must be
 * assigned before they are used, or reading them throws.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.quarotro.android.navigation.AppNavigationManager

abstract class BaseNavigationActivity : AppCompatActivity() {

    lateinit var appNavigationManager: AppNavigationManager

    lateinit var userProvider: KeyValueStore2

    /**
     * Returns false for a null link. Otherwise it wraps the link with the current intent and
     * returns the manager's result.
     */
    fun navigateToDeepLink(link: String?) =
        link?.let { appNavigationManager.navigate(DeepLink2(it, intent)) }
            ?: false

    override fun onBackPressed() {
        // While unsaved changes are visible, the back press is dropped without any other action.
        if (!FragmentVisibilityUtils.hasVisibleUnsavedChanges(supportFragmentManager)) {
            super.onBackPressed()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
