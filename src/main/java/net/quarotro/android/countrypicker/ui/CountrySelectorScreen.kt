/*
 * Compose screen for searching and picking a country, with the view model holding the list state
 * and making the decisions. On first composition it sends ScreenLoaded with the caller's inputs
 * and resources. It then turns the view model's one-shot effects into the navigateBack and
 * countrySelected callbacks. Typed text stays in local state and reaches the view model only as
 * debounced UpdateSearch actions. The close icon does not call navigateBack itself: it sends an
 * action, and this screen navigates only when a NavigateBack effect arrives.
 */
package net.quarotro.android.countrypicker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.R
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.flags.Country
import unnamed.FlingLazyList
import unnamed.LocalColorPalette
import unnamed.LocalDimens
import unnamed.SearchTextField

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CountrySelectorScreen(
    countrySelectorType: CountrySelectorType,
    selectedCountryCode: String?,
    selectionEnabled: Boolean,
    navigateBack: () -> Unit,
    countrySelected: (Country) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CountrySelectorViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection, so each new state recomposes the screen. State stops being
    // collected while the lifecycle is below the started state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val resources = LocalResources.current
    // Holds the field text locally, so keystrokes show at once without a round trip through the
    // view model. It starts empty and is filled from viewState.query inside the search effect
    // below.
    val searchTextState = remember { mutableStateOf("") }

    // Keyed on Unit, so it runs once per entry into composition. Later changes to
    // selectionEnabled, selectedCountryCode or countrySelectorType do not send ScreenLoaded again.
    LaunchedEffect(Unit) {
        viewModel.submitAction(
            CountryPickerAction.ScreenLoaded(
                selectionEnabled = selectionEnabled,
                selectedCountryCode = selectedCountryCode,
                type = countrySelectorType,
                resources = resources,
            )
        )
    }

    // Effects are one-shot events, so each is handled once here rather than kept in viewState.
    net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect(viewModel.effects) { effect ->
        when (effect) {
            CountryPickerEffect.NavigateBack -> navigateBack()
            is CountryPickerEffect.CountrySelected -> {
                countrySelected(effect.country)
            }
        }
    }

    LaunchedEffect(Unit) {
        searchTextState.value = viewState.query
        snapshotFlow { searchTextState.value }
            .debounce(200)
            .distinctUntilChanged()
            .onEach {
                // viewState is read through its delegate, so this compares against the latest
                // query. Text that already matches, such as the seeded value, sends nothing.
                if (searchTextState.value != viewState.query) {
                    viewModel.submitAction(
                        CountryPickerAction.UpdateSearch(
                            resources = resources,
                            query = searchTextState.value,
                        )
                    )
                }
            }.launchIn(this)
    }

    // Drawable resource id for the close icon, taken from the dimens composition local.
    val closeIconDrawable = LocalDimens.current.closeIcon
    val closeContentDescription = stringResource(id = R.string.country_selector_close)
    // This when is an expression over every CountrySelectorType, so a new enum value will not
    // compile until it gets a title here.
    val screenTitle = when (countrySelectorType) {
        CountrySelectorType.MARKET_COUNTRY -> stringResource(id = R.string.country_selector_select_market_country)
        CountrySelectorType.VEHICLE_COUNTRY -> stringResource(id = R.string.country_selector_select_vehicle_country)
        CountrySelectorType.PHONE_COUNTRY -> stringResource(id = R.string.country_selector_select_phone_country)
        CountrySelectorType.GENERIC_COUNTRY -> stringResource(id = R.string.country_selector_select_country)
    }

    val searchByCountryPlaceholder = stringResource(id = R.string.country_selector_search_by_country)

    // testTagsAsResourceId exposes tags such as "searchByCountry" as resource ids for UI
    // automation. The background comes before the padding modifiers, so it fills the full size
    // while the content is inset by both paddings.
    Column(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .background(LocalColorPalette.current.backgroundColor)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .systemBarsPadding(),
    ) {
        Icon(
            painter = painterResource(id = closeIconDrawable),
            tint = LocalColorPalette.current.iconColor,
            contentDescription = closeContentDescription,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clickable { viewModel.submitAction(CountryPickerAction.NavigateBack(countrySelectorType)) },
        )
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = screenTitle,
            style = MaterialTheme.typography.titleSmall,
        )
        // Bound to local searchTextState, not viewState.query, so typing never waits on the view
        // model.
        SearchTextField(
            modifier = Modifier
                .testTag("searchByCountry")
                .padding(bottom = 16.dp),
            value = searchTextState.value,
            onValueChanged = { searchTextState.value = it },
            placeholder = searchByCountryPlaceholder,
        )
        if (viewState.isLoading) {
            LoadingState()
        } else {
            // The list gets the whole view state, the selector type and the view model, and builds
            // its rows from them.
            FlingLazyList(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight(),
                content = { CountryListContent(viewState, countrySelectorType, viewModel) },
            )
        }
    }
}
