/*
 * Bundles three unrelated callbacks into one function object and picks among them by kind. Kind 0
 * handles a long click on a combined clickable node, kind 1 forwards a verification failure to the
 * view model, and any other kind creates a navigation controller from a context. In that last case
 * the controller restores navigator state, back stack, back stack names and deep-link status from
 * the saved bundle. The target must match the type its kind expects; otherwise the cast throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.ui.platform.LocalHapticFeedback

class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = target as CombinedClickableNode
                val position = p1 as PointerPosition
                node.onLongClick?.invoke()
                // The long-click action runs first, then haptic feedback is requested with index
                // 0, but only when the node has haptics enabled.
                if (node.hapticFeedbackEnabled) (currentLocalValue(node, LocalHapticFeedback) as IndexCallback3).onIndexSelected(0)
                Unit
            }
            1 -> {
                val viewModel = target as ParkingVerificationCodeViewModel
                val e = p1 as Throwable?
                viewModel.onVerificationFailed(e!!)
                Unit
            }
            else -> {
                val context = target as Context
                val bundle = p1 as Bundle?
                val navController = NavControllerLookup.create(context).apply {
                    // Setting the class loader lets parcelables inside the bundle be read using
                    // the app's classes.
                    if (bundle != null) bundle.setClassLoader(this.context.classLoader)

                    val registry = _destinationRegistry
                    val backStackEntries = registry.backStackEntries
                    if (bundle != null) {
                        // Navigator state and the back stack list are stored for later; each
                        // becomes null when its key is absent.
                        registry.navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            SavedStateReads.getSavedState(bundle, "android-support-nav:controller:navigatorState")
                        } else {
                            null
                        }
                        registry.backStackBundles = if (bundle.containsKey("android-support-nav:controller:backStack")) {
                            SavedStateReads.getSavedStateList(bundle, "android-support-nav:controller:backStack").toTypedArray()
                        } else {
                            null
                        }

                        // Clear previously restored back stack states
                        backStackEntries.clear()

                        // Read the back stack destination / back stack Ids
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                            bundle.containsKey("android-support-nav:controller:backStackIds")
                        ) {
                            val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds") ?: noSavedState("android-support-nav:controller:backStackDestIds")
                            val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds") ?: noSavedState("android-support-nav:controller:backStackIds")
                            var index = 0
                            for (id in backStackDestIds) {
                                // Destination ids and id strings are paired by position. For
                                // example, dest ids [5, 7] with ids ["a", "b"] map 5 to "a" and 7
                                // to "b". An empty-string entry is stored as null.
                                registry.backStackNames[id] = if (backStackIds[index] != "") backStackIds[index] else null
                                ++index
                            }
                        }

                        // Each listed state id becomes a deque of entry states built from its
                        // saved bundles. Ids with no matching per-id key are skipped.
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates") ?: noSavedState("android-support-nav:controller:backStackStates")
                            for (id in backStackStates) {
                                if (SavedStateReads.hasKey(bundle, "android-support-nav:controller:backStackStates:$id")) {
                                    val backStack = SavedStateReads.getSavedStateList(bundle, "android-support-nav:controller:backStackStates:$id")
                                    val entries = ArrayDeque<BackStackEntryState>(backStack.size)
                                    for (entryBundle in backStack) entries.add(BackStackEntryState(entryBundle))
                                    backStackEntries[id] = entries
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                        // Reading with default false and then default true tells a missing key
                        // (false, then true) from a stored value. A missing key yields null, and
                        // any stored value is kept as is.
                        val restored: Boolean? = if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                        // Deep-link status ends up as the stored value, or false when nothing was
                        // saved.
                        _deepLinkHandled = restored ?: false
                    }
                }
                navController
            }
        }
    }
}
