/*
 * Dismisses what FocusOwnerUtils resolves for the fragment, only while its lifecycle reports
 * attached.
 */
package unnamed

fun dismissIfNeeded(fragment: Fragment) {
    if (fragment.getLifecycle().isAttached) {
        FocusOwnerUtils.resolve(fragment, 1).dismiss()
    }
}
