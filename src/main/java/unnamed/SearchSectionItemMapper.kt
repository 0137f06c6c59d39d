/*
 * Maps search section items to result items, numbering each with a shared counter. Parking areas
 * become ParkingAreaItem with a title chosen under a feature flag, places become PlaceItem, and
 * unknown items map to null. Both item kinds carry a tracking action built with that position and
 * the view model.
 */
package unnamed

import kotlin.jvm.internal.Ref
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.flags.Country
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultsParser

class SearchSectionItemMapper(
    val counter: Ref.IntRef,
    val viewModel: SearchResultsParser,
) : Function1<SectionItem, SearchResultItem?> {
    override fun invoke(area: SectionItem): SearchResultItem? {
        // The position is read before the increment, so numbering starts at the counter's current
        // value; unknown items still use up a number, which leaves gaps among the returned items.
        val position = counter.element
        counter.element++
        val viewModel = this.viewModel
        return when (area) {
            is SectionItem.ParkingArea -> {
                val usedSignage = if (viewModel.configBehavior.hasFlag(CoreFeatureFlags.RevertSearchAreaNumberFunctionalityEnabled)) {
                    area.areaNumber.toString()
                } else {
                    // Null or empty signage falls back to the area number, e.g. an empty code with
                    // area number 42 gives the title 42.
                    area.signageAreaCode
                        ?.takeIf { it.isNotEmpty() && it.length > 0 }
                        ?: area.areaNumber.toString()
                }

                SearchResultItem.ParkingAreaItem(
                    title = usedSignage ?: "",
                    id = area.id,
                    subtitle = area.areaName ?: "",
                    badge = area.location,
                    areaType = ParkingAreaType.fromValue(area.areaType),
                    spaceCount =
                        Country.findByIso(area.countryCode, CountryRegistry.sweden).nameResId,
                    triggerTrackingEvent = {
                        viewModel.tracker.onParkingAreaSelected(position, viewModel.queryLength, area)
                    }
                )
            }
            is SectionItem.Unknown -> null
            is SectionItem.Place -> {
                // A null place title or subtitle becomes an empty string; the subtitle is shown as
                // the address.
                val description = area.subtitle ?: ""
                val placeAddress = area.title ?: ""

                SearchResultItem.PlaceItem(
                    title = placeAddress,
                    address = description,
                    location = area.location,
                    triggerTrackingEvent = PlaceSelectAction(viewModel, position, area)
                )
            }
        }
    }
}
