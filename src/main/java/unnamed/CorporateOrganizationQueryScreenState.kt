/*
 * Holds an organization query screen's loading flag, optional list, hint visibility, sheet state
 * and a one-shot selection event.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.rally.components.list.RallyListItem

data class CorporateOrganizationQueryScreenState(
  val isLoading: Boolean = false,
  val organizationList: ImmutableList<RallyListItem>? = null,
  val isQueryHintVisible: Boolean = false,
  val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
  val event: SingleEvent<OrganizationSelection> = SingleEvent(OrganizationSelection.None)
) {
    /**
     * True only when not loading and a list is present, even an empty one; its inputs are plain
     * vals, so the value is fixed per instance.
     */
    val isOrganizationListVisible = derivedStateOf { !isLoading && organizationList != null }
}
