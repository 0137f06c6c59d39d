/*
 * Builds a debug screen that lists config entries and analytics events, with search and switches
 * to turn each one on or off. FeatureFlagsScreen filters and groups the incoming set on every
 * composition. It splits flags into development and production lists by key prefix, and groups
 * analytics events both by category and by domain. It keeps four remembered values across
 * recompositions (grouping choice, search-active flag, query, bottom-sheet event) and hands
 * everything to GroupedListContent inside a Scaffold. SearchResultItem and searchResultItem turn
 * matching events into switch rows, and toDisplayName makes readable labels from keys.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toPersistentList

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.debugmenu.ui.Grouping
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import java.util.Locale
import androidx.compose.material3.Text

@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
fun FeatureFlagsScreen(
    configBehavior: KeyValueStore,
    allFields: ImmutableSet<ConfigEntry>,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val compositionLocalValue = LocalFocusManager.current
    // Keeps only AnalyticsEvent entries and drops the ExperimentalFeatureChannel key, so that flag
    // never appears in either list.
    val filteredFields =
        allFields.filter {
            it.key != CoreFeatureFlags.ExperimentalFeatureChannel.key && it is AnalyticsEvent
        }
    // Keys with a "pre_" or "dev_" prefix are treated as still in development.
    val groupedFilteredFields =
        filteredFields.groupBy {
            listOf("pre_", "dev_").any { prefix -> it.key.startsWith(prefix) }
        }
    // If no key has a development prefix, the map has no true group, and this falls back to an
    // empty list.
    val filteredInDevFields =
        groupedFilteredFields[true]?.sortedWith(
            SortKeyComparator()
        ) ?: emptyList()
    val filteredInProdFields =
        groupedFilteredFields[false]?.sortedWith(
            // The production list is ordered as the development list is (by display name).
            SortKeyComparator()
        ) ?: emptyList()
    // This is a HashMap, so the two headings are not guaranteed to iterate in the order they are
    // written here.
    val groupedConfigFields =
        hashMapOf(
            "In Development" to filteredInDevFields, "In Production" to filteredInProdFields
        )
    // Sorting before groupBy matters, because groupBy keeps element order inside each group and
    // orders the groups by first appearance.
    val analyticsEvents =
        allFields.filterIsInstance<AnalyticsEvent>().sortedWith(CategoryNameComparator())
    val eventsByCategory = analyticsEvents.groupBy { it.category }
    val analyticsEventsGroupedByDomain =
        allFields.filterIsInstance<AnalyticsEvent>().sortedWith(DomainComparator())
    val eventsByDomain = analyticsEventsGroupedByDomain.groupBy { it.domain }
    val selectedFilter = remember { mutableStateOf(Grouping.DOMAIN) }
    // Read from the store only on first composition. Later changes in the store do not reset this
    // remembered value.
    val isSearchActive = remember { mutableStateOf(configBehavior.isActive()) }
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // One state object is passed to both the top bar and the content, so either one can show or
    // hide the bottom sheet.
    val inputState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // The nestedScroll connection lets the top bar collapse as the list scrolls.
    // GroupedListContent gets all the shared state and is invoked directly with the padding and
    // the current composer.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ColorSchemePlaceholder(
                topBarScrollBehavior = scrollBehavior,
                onBackPress = onBackPress,
                snackbarEvent = inputState,
            )
        },
    ) { paddingValues ->
        GroupedListContent(
            inputState,
            context,
            configBehavior,
            selectedFilter,
            isSearchActive,
            compositionLocalValue,
            allFields,
            eventsByDomain,
            groupedConfigFields,
            eventsByCategory,
            searchQuery,
        ).invoke(paddingValues, currentComposer, 0)
    }
}

/**
 * The caller owns the query. Each edit goes out through onQueryChange, and the trailing icon calls
 * onClear.
 */
@Composable
fun FeatureFlagSearchBar(
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RallyOutlinedTextFieldValue(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight().padding(vertical = 8.dp),
        label = "Search",
        trailingIcon = { SearchClearIcon(query, onClear) },
    )
}

@Composable
fun SearchResultItem(
    searchResults: ImmutableList<out AnalyticsEvent>,
    eventName: String,
    eventsByDomain: KeyValueStore,
    onToggleFeature: (Boolean, AnalyticsEvent) -> Unit,
) {
    // The match is a case-sensitive substring test on the title or subtitle. An empty eventName
    // matches every event, because contains("") is true.
    val filteredEvents =
        searchResults.filter {
            it.title.contains(eventName) || it.subtitle.contains(
                eventName
            )
        }
    if (filteredEvents.isEmpty()) {
        Text(
            text = "No results found",
            style = TypographyLocals.LocalAppTypography.current.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
    } else {
        // Each switch's checked state comes from hasFlag on the passed store. A toggle sends the
        // new value and its event to onToggleFeature.
        RallyList(
            filteredEvents.map { event ->
                searchResultItem(
                    title = event.title,
                    subtitle = event.subtitle,
                    isChecked = eventsByDomain.hasFlag(event),
                    onCheckedChange = { isChecked ->
                        onToggleFeature(
                            isChecked,
                            event
                        )
                    },
                )
            }.toPersistentList(),
        )
    }
}

/**
 * Returns a Custom list item whose content lambda calls SwitchRowContent directly with the current
 * composer.
 */
@Composable
fun searchResultItem(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
): RallyListItem.Custom = RallyListItem.Custom(content = {
    SwitchRowContent(
        isChecked,
        onCheckedChange,
        title,
        subtitle,
    ).invoke(currentComposer, 0)
})

/**
 * Each replace removes every occurrence, not only a leading prefix. For example,
 * "DEV_FEATURE_DARK_MODE" becomes "dev_feature_dark_mode", then "dev_dark_mode", then "dark_mode",
 * then "dark mode", and finally "Dark mode".
 */
fun toDisplayName(field: ConfigEntry): String {
    return field.key.lowercase(Locale.ENGLISH)
        .replace("feature_", "")
        .replace("flag_", "")
        .replace("pre_", "")
        .replace("dev_", "")
        .replace("_", " ")
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
}
