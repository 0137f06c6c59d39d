package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * Whether the page may go back (its route's corporateCanNavigateBack argument, false when left out), read from the
 * page's saved state. (Written from its reader: the overview's data provider takes it as a Checkable.)
 */
class CanNavigateBackNamedArgProvider(private val savedStateHandle: SavedStateHandle) : Checkable {
    override val isChecked: Boolean
        get() = savedStateHandle.get<Boolean>(SubscriptionStatusArgument.corporateCanNavigateBackArg.name) ?: false
}
