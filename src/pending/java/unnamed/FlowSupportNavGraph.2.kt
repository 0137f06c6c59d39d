// Piece of unnamed/FlowSupportNavGraph.kt (accountSelectionGraph); not compiled. The accounts-list
// destination's content waits for the account selector's screen: accountSelectionComposable
// (account/selector/navigation/impl/AccountSelectionComposable.kt) calls AccountSelectionScreen
// (account/selector/AccountSelectionScreenKt.kt), whose view model AccountSelectionViewModel, ui
// state (AccountSelectionUiState, AccountGroups, AccountItem4) and list items are declared
// nowhere yet. When it compiles, this call replaces the empty content block of the accounts-list
// composable (as its content argument), and this piece is deleted.

import net.quarotro.android.account.selector.navigation.impl.accountSelectionComposable

            content = accountSelectionComposable(navigation),
