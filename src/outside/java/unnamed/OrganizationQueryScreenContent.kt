/*
 * Builds a content-slot lambda that, given padding, draws QueryScreenContent with the organization
 * list, search field and callbacks, followed by a bottom sheet.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import androidx.compose.runtime.Composable
import net.quarotro.android.corporate.feature.organizationquery.ui.screen.QueryScreenContent
import androidx.compose.foundation.layout.PaddingValues

/**
 * The parameter named contentPadding is really the bottom sheet state; the actual padding comes
 * from the lambda's argument. The function itself is not composable, so it can be called outside
 * composition, and each call makes a new lambda.
 */
fun OrganizationQueryScreenContent(
    uiState: TextFieldModel,
    onOrganizationSelected: (Any) -> Unit,
    organizations: ListView<Any>,
    showSearchField: Boolean,
    onSearchQueryChanged: (Any) -> Unit,
    isEnabled: Boolean,
    contentPadding: CorporateBottomSheetState
): @Composable (PaddingValues) -> Unit = { padding ->
    QueryScreenContent(
        contentPadding = padding,
        uiState = uiState,
        onOrganizationSelected = onOrganizationSelected,
        organizations = organizations,
        showSearchField = showSearchField,
        onSearchQueryChanged = onSearchQueryChanged,
        isEnabled = isEnabled
    )
    RallyBottomSheetSection.BottomSheet(
        bottomSheetState = contentPadding
    )
}
