/*
 * Keeps a navigation back stack and the set of entries currently in a transition, each in a
 * MutableStateFlow exposed read-only to observers. push and popTo change the stack under a lock.
 * prepareToPop and pushIfNotPresent first add the affected entries to the transition set and only
 * then change the stack. onTransitionComplete is what takes entries out of that set again.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow

public abstract class BackStackManager {
    /**
     * Only popTo and push take this lock; the transition set is updated without it.
     */
    private val lock = SynchronizedObject()
    private val backStackEntries = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    public val backStackEntriesFlow: StateFlow<List<NavBackStackEntry>> =
        backStackEntries.asStateFlow()

    public val transitionsInProgressFlow: StateFlow<Set<NavBackStackEntry>> =
        transitionsInProgress.asStateFlow()

    public var transitioning: Boolean = false

    /**
     * For stack [A, B, C], popping C marks C and B as transitioning, and popTo then leaves [A, B].
     */
    public open fun prepareToPop(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // an entry that is still transitioning but already off the back stack is left alone
        if (transitionsInProgress.value.any { it === popUpTo } &&
            backStackEntriesFlow.value.none { it === popUpTo }
        ) {
            return
        }
        transitionsInProgress.value = transitionsInProgress.value + popUpTo

        // the entry that becomes visible below popUpTo transitions as well
        backStackEntriesFlow.value.lastOrNull {
            it != popUpTo &&
                backStackEntriesFlow.value.lastIndexOf(it) < backStackEntriesFlow.value.lastIndexOf(popUpTo)
        }?.let {
            transitionsInProgress.value += it
        }

        popTo(popUpTo, saveState)
    }

    public open fun onTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgress.value = transitionsInProgress.value - entry
    }

    public open fun onTransitionStart(entry: NavBackStackEntry) {
        transitionsInProgress.value = transitionsInProgress.value + entry
    }

    public abstract fun createEntry(
        destination: ComposeNavigatorDestination,
        args: Bundle?,
    ): NavBackStackEntry

    /**
     * takeWhile keeps the entries below the first one equal to popUpTo and drops that entry and
     * everything above it. For [A, B, C] and B, the stack becomes [A]; if popUpTo is absent,
     * nothing is removed.
     */
    public open fun popTo(popUpTo: NavBackStackEntry, saveState: Boolean) {
        synchronized(lock) {
            backStackEntries.value = backStackEntries.value.takeWhile { it != popUpTo }
        }
    }

    public open fun push(backStackEntry: NavBackStackEntry) {
        synchronized(lock) {
            backStackEntries.value += backStackEntry
        }
    }

    /**
     * Returns early only when the same instance is both transitioning and on the stack. Otherwise
     * the current top and the new entry are marked transitioning and the entry is pushed, even if
     * it is already on the stack.
     */
    public fun pushIfNotPresent(backStackEntry: NavBackStackEntry) {
        if (transitionsInProgressFlow.value.any { it === backStackEntry } &&
            backStackEntriesFlow.value.any { it === backStackEntry }
        ) {
            return
        }

        backStackEntriesFlow.value.lastOrNull()?.let {
            transitionsInProgress.value = transitionsInProgress.value + it
        }

        transitionsInProgress.value += backStackEntry
        push(backStackEntry)
    }
}
