/*
 * Feeds two sections through one real SearchResultsParser and checks the rows it emits, the text
 * on each row, and what a row passes to the click listener when its tracking event fires. The
 * config proxy answers hasFlag with true only for the revert flag, and only when the test turns it
 * on. Each test therefore picks which area-number behaviour the parser uses. Click callbacks
 * append a string to `clicks`, which the second test compares in order.
 */
package net.quarotro.android.combinedsearch.compose.viewmodels

import java.lang.reflect.Proxy
import net.quarotro.android.combinedsearch.compose.repository.SearchResultLocation
import net.quarotro.android.combinedsearch.compose.repository.Section
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.parkingarearepo.ParkingAreaType
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.KeyValueStore
import unnamed.SearchResultItem

/** The search bar's result list: rows of each section, the area code they show and the position a click reports. */
class SearchResultsParserTest {

    /**
     * Each entry is the callback's two Int arguments as received, written in parameter order after
     * the row's id; the word "typed" is literal.
     */
    private val clicks = mutableListOf<String>()

    private fun parser(revertFlagOn: Boolean): SearchResultsParser {
        // hasFlag is true only when revertFlagOn is set and the asked flag is
        // RevertSearchAreaNumberFunctionalityEnabled; any other method returns null.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, args ->
            if (m.name == "hasFlag") revertFlagOn && args[0] == CoreFeatureFlags.RevertSearchAreaNumberFunctionalityEnabled else null
        } as KeyValueStore
        val tracker = object : SearchResultViewModel.ResultClickListener {
            override fun onPlaceSelected(sectionIndex: Int, itemIndex: Int, place: SectionItem.Place) {
                clicks += "place ${place.id} at $sectionIndex, $itemIndex typed"
            }
            override fun onParkingAreaSelected(sectionIndex: Int, itemIndex: Int, parkingArea: SectionItem.ParkingArea) {
                clicks += "area ${parkingArea.id} at $sectionIndex, $itemIndex typed"
            }
        }
        // In every click recorded below, the second number is 4, which matches this queryLength.
        return SearchResultsParser(tracker, config, queryLength = 4)
    }

    private val here = SearchResultLocation(59.3, 18.0)
    /**
     * Builds an "onStreet" area whose sixth argument, 4000 + id, is the number shown as the title
     * whenever the signage cannot be used: 4002 for "", 4003 for null, and 4001 for "A12" once the
     * revert flag is on.
     */
    private fun area(id: Long, signage: String?) =
        SectionItem.ParkingArea(id, "t", "s", here, "onStreet", 4000L + id, "SE", null, "Area $id", "Op", signage)

    /**
     * Four items in this order: area 1 with signage "A12", an unknown item, area 2 with empty
     * signage, and area 3 with no signage. The unknown item produces no row.
     */
    private val areas = Section("Areas", listOf(area(1, "A12"), SectionItem.Unknown.unknown, area(2, ""), area(3, null)))
    /**
     * The place has a null address.
     */
    private val places = Section("Places", listOf(SectionItem.Place("p1", "Central Station", null, here)))

    /**
     * Both sections go through the same parser, areas first. The place's reported position of 4
     * shows that counting continues after the four area items.
     */
    private fun rows(parser: SearchResultsParser) =
        (parser.getItemsFromSection(areas, 0) + parser.getItemsFromSection(places, 1)).toList()

    @Test
    fun eachSectionIsItsTitleThenItsKnownRowsWithTheSignageCodeOrElseTheAreaNumber() {
        val rows = rows(parser(revertFlagOn = false))
        // Area rows show their title and then the area name; the place's null address is rendered
        // as empty, which leaves the trailing space.
        assertEquals(
            listOf("title Areas", "area A12 Area 1", "area 4002 Area 2", "area 4003 Area 3", "title Places", "place Central Station "),
            rows.map {
                when (it) {
                    is SearchResultItem.SectionTitleItem -> "title ${it.title}"
                    is SearchResultItem.ParkingAreaItem -> "area ${it.title} ${it.subtitle}"
                    is SearchResultItem.PlaceItem -> "place ${it.title} ${it.address}"
                }
            },
        )
        // The "onStreet" type string is mapped to ParkingAreaType.ON_STREET.
        assertEquals(ParkingAreaType.ON_STREET, (rows[1] as SearchResultItem.ParkingAreaItem).areaType)
    }

    @Test
    fun withTheRevertFlagTheAreaNumberIsShownAndClicksReportPositionsRunningAcrossSections() {
        val rows = rows(parser(revertFlagOn = true))
        // With the flag on, the area number replaces even a usable signage code.
        assertEquals("4001", (rows[1] as SearchResultItem.ParkingAreaItem).title)
        // The place is triggered first, so its entry comes first in `clicks`. Area 3 reports 3
        // because the unknown item still occupied index 1.
        rows.filterIsInstance<SearchResultItem.PlaceItem>().single().triggerTrackingEvent()
        (rows[3] as SearchResultItem.ParkingAreaItem).triggerTrackingEvent()
        // The dropped unknown row still took position 1.
        assertEquals(listOf("place p1 at 4, 4 typed", "area 3 at 3, 4 typed"), clicks)
    }
}
