package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.accountSelectionTransition
import androidx.navigation.NavGraphBuilder

// Places the value in the high 32 bits, leaving the low 32 bits zero.
fun packHighBits(value: Int): Long {
    val unusedDefault = PackingDefaults.DEFAULT
    // The low half is always zero because 0L and the mask is 0, so packHighBits(3) gives 3 shl 32
    // = 12884901888.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

fun NavGraphBuilder.accountSelectionGraph(
    navigation: AccountSelectionFlowNavigation,
) {
    val transition = accountSelectionTransition
    // Only an AccountSelectorCallbacks instance is accepted; any other navigation object throws
    // IllegalStateException here.
    if (navigation !is AccountSelectorCallbacks) error("use rememberAccountSelectionFlowNavigation to create AccountSelectionFlowNavigation")
    // The graph route doubles as its key, and both destinations are combined into the entries.
    navGraph(
        startDestination = navigation.graph.startDestination,
        key = navigation.graph.route,
        entries = {
            val accountSelector = AccountSelectionNavigation.accountSelectorDestinationEntry(
                this,
                navigation
            )
            val chooseAnother =
                AccountSelectionNavigation.chooseAnotherAccountDestinationEntry(this, navigation)
            accountSelector + chooseAnother
        }
    )
}
