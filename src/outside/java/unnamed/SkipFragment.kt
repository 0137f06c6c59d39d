/*
 * Shows the skip text once views are ready. On view creation, it copies the older country ISO
 * preference over the current one, then continues the flow. Exiting hides an open keyboard first,
 * then calls the fragment manager.
 */
package unnamed

import android.view.View

class SkipFragment : ContainerFragmentBase(), UnsavedChangesAware {
    override fun onViewsReady() {
        super.onViewsReady()
        binding!!.txtSkip.visibility = View.VISIBLE
    }

    override fun onFlowIdle() { }

    override fun exitFlow() {
        if (KeyboardUtils.getKeyboardHeight(requireContext()) > 0) {
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        requireNotNull(fragmentManager).run {
            x(n(-1, 0), false)
        }
    }

    override fun hasUnsavedChanges(): Boolean {
        // Asking about unsaved changes exits the flow and always answers true.
        exitFlow()
        return true
    }

    override fun onViewCreated(view: View) {
        val preferences: KeyValueStore = getFlowModel().preferences
        preferences.putString("user.phone.country_iso", preferences.getString("user.phone.country_iso.old"))
        continueFlow(null)
    }
}
