/*
 * Renders a search screen for looking up organizations: a search field, an optional row offering
 * to continue with the typed text, an optional header, and a results list, all inside a scaffold
 * with a bottom sheet. All state comes in from the caller: the field's text and placeholder, two
 * visibility flags, the nullable item list and the sheet state. Every user action goes back out
 * through callbacks for back, query change and continue-with click, so these composables keep no
 * search state of their own beyond a focus requester. Both the system back gesture and the top
 * bar's back button call the same onBackClick.
 */
package net.quarotro.android.corporate.feature.organizationquery.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.quarotro.rally.components.list.LazyRallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.AppScaffold
import unnamed.CorporateBottomSheetState
import unnamed.Dimens
import unnamed.ItemList
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.SearchTextField
import unnamed.R.string as Strings
import androidx.compose.material3.Text
import unnamed.TextFieldState
import unnamed.toItemList

@Composable
fun CorporateOrganizationQueryScreen(
    onBackClick: () -> Unit,
    queryTextField: TextFieldState,
    onQueryChange: (String) -> Unit,
    showContinueWithItem: Boolean,
    items: ItemList<RallyListItem.Entry>?,
    onContinueWithClick: (String) -> Unit,
    showSearchHeader: Boolean,
    sheetState: CorporateBottomSheetState
) {
    // Routes the system back gesture to the same callback as the top bar button, so both ways of
    // leaving take one path.
    BackHandler(onBack = onBackClick)
    AppScaffold(
        topBar = {
            BackTopBar(onBackClick = onBackClick)
        },
    ) { paddingValues ->
        OrganizationQueryScreenContent(
            paddingValues = paddingValues,
            queryTextField = queryTextField,
            onQueryChange = onQueryChange,
            items = items,
            showContinueWithItem = showContinueWithItem,
            onContinueWithClick = onContinueWithClick,
            showSearchHeader = showSearchHeader
        )
        // The sheet receives only sheetState, so nothing it shows depends on the query, flags or
        // items passed to this screen.
        CorporateOrganizationBottomSheet(sheetState = sheetState)
    }
}

@Composable
fun OrganizationQueryScreenContent(
    paddingValues: PaddingValues,
    queryTextField: TextFieldState,
    onQueryChange: (String) -> Unit,
    items: ItemList<RallyListItem.Entry>?,
    showContinueWithItem: Boolean,
    onContinueWithClick: (String) -> Unit,
    showSearchHeader: Boolean
) {
    // imePadding keeps the results above the soft keyboard, which opens as soon as the search
    // field takes focus on entry.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .imePadding(),
    ) {
        SearchBar(
            queryTextField = queryTextField,
            onQueryChanged = onQueryChange
        )

        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp, bottom = Dimens.contentPadding),
            color = LocalColorPalette.current.divider
        )

        // Uses AnimatedVisibility's default enter and exit, which expand and fade, while the
        // header below only fades.
        AnimatedVisibility(visible = showContinueWithItem) {
            ContinueWithItem(
                queryTextField = queryTextField,
                onContinueWithClick = onContinueWithClick
            )
        }

        AnimatedVisibility(
            visible = showSearchHeader,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SearchHeader()
        }

        // A null list renders nothing, not even the empty-state row; an empty list instead shows
        // the single placeholder entry built in ResultsList.
        if (items != null) {
            ResultsList(items = items)
        }
    }
}

@Composable
fun SearchHeader() = Column(
    modifier = Modifier.padding(horizontal = Dimens.contentPadding)
) {
    Text(
        text = stringResource(Strings.organization_search_header_title),
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.titleMedium
    )
    Spacer(modifier = Modifier.padding(vertical = Dimens.headerBottomSpacing))
}

@Composable
fun SearchBar(
    queryTextField: TextFieldState,
    onQueryChanged: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Requests focus on the search field shortly after it enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the bar enters composition, not on every
        // recomposition or keystroke.
        delay(100)
        focusRequester.requestFocus()
    }
    // onValueChange passes raw input straight to the caller, so the field only shows new text once
    // the caller feeds it back through queryTextField; a null text shows as empty.
    SearchTextField(
        value = queryTextField.text ?: "",
        onValueChange = onQueryChanged,
        modifier = Modifier
            .padding(horizontal = Dimens.contentPadding)
            .focusRequester(focusRequester),
        placeholder = queryTextField.placeholder.asString(),
        keyboardActions = KeyboardActions(
            onSearch = { focusManager.clearFocus() }
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Search
        ),
    )
}

@Composable
fun ContinueWithItem(
    queryTextField: TextFieldState,
    onContinueWithClick: (String) -> Unit
) = Column(
    modifier = Modifier.padding(horizontal = Dimens.contentPadding),
) {
    // The title and the click use the same text with null turned into empty, so typing North Ridge
    // shows that text in the formatted row and hands North Ridge to the callback.
    RallyListRow.Default.Content(
        item = RallyListItem.Action(),
        title = RallyListItem.Title.Text(
            stringResource(Strings.organization_search_continue_with_item, queryTextField.text ?: ""),
            null
        ),
        onClick = {
            onContinueWithClick.invoke(queryTextField.text ?: "")
        }
    )

    Spacer(modifier = Modifier.padding(vertical = Dimens.itemBottomSpacing))
}

@Composable
fun ResultsList(
    items: ItemList<RallyListItem.Entry>
) = Column {
    // A one-dp spacer on a Surface draws a full-width line in the secondary background color above
    // the list.
    Surface(color = LocalColorPalette.current.backgroundSecondary) {
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp))
    }

    // Zero results are swapped for one entry with a null id and the empty-list title, so the list
    // shows a single message row instead of blank space.
    val listItems = if (items.isEmpty()) {
        listOf(
            RallyListItem.Entry(
                id = null,
                title = RallyListItem.Title.Text(stringResource(Strings.item_empty_list_title), null)
            )
        ).toItemList()
    } else {
        items
    }

    LazyRallyList(
        items = listItems,
        modifier = Modifier.padding(horizontal = Dimens.contentPadding)
    )
}
