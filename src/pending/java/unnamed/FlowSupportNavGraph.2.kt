// Piece of unnamed/FlowSupportNavGraph.kt (accountSelectionGraph); not compiled. The accounts-list
// destination's content waits for the account selector's screen: accountSelectionComposable
// (account/selector/navigation/impl/AccountSelectionComposable.kt) calls AccountSelectionScreen
// (account/selector/AccountSelectionScreenKt.kt). Its view model, ui state and context-menu sheet
// compile; its account rows (createAccountListItem, AddAccountActionItem) wait for the rally list
// items they build (RallyListItem.Navigation, TextRow, TitleRow, StatusRow, AttributeRow, Badge,
// the Selectable/Standard rows with status and attribute) and their helpers (RallyListItemRows.kt,
// PaymentListItemFactory.kt, PaymentViewDataWrapper.kt). When it compiles, this call replaces the
// empty content block of the accounts-list composable (as its content argument), and this piece is
// deleted.
import net.quarotro.android.account.selector.navigation.impl.accountSelectionComposable

            content = accountSelectionComposable(navigation),
