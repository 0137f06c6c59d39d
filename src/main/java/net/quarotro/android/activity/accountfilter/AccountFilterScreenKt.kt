/*
 * Shows the account filter as a full-screen selectable list, plus a compact section showing the
 * currently chosen account. The screen collects the view model's items and asks it to preselect
 * the passed account. A tap records the selection in the view model and then closes the screen,
 * while system back closes it without selecting anything. The section renders only when more than
 * one account exists, and builds its single row from the use case's lookup of the given id.
 */
package net.quarotro.android.activity.accountfilter

import androidx.compose.material3.Surface
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountFilterCloseAction
import unnamed.AccountFilterViewModel
import unnamed.AccountItem
import unnamed.AccountSelectedInfo
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import androidx.compose.material3.Text
import unnamed.PaymentListItemFactory.resolveIcon

@Composable
fun AccountFilterScreen(
    accountId: Long?,
    modifier: Modifier = Modifier,
    viewModel: AccountFilterViewModel = hiltViewModel(),
    onClose: AccountFilterCloseAction,
) {
    // Collected with lifecycle awareness, so the list only updates while the screen is at least
    // started.
    val items by viewModel.items.collectAsStateWithLifecycle()
    // Keyed on accountId, so the preselection runs again when a different id is passed, not on
    // every recomposition.
    LaunchedEffect(accountId) {
        viewModel.selectInitialAccount(accountId)
    }
    AccountFilterContent(
        items = items.toImmutableList(),
        onAccountSelected = {
            viewModel.selectAccount(it)
            onClose()
        },
        modifier = modifier,
        onClose = { onClose() },
    )
}

@Composable
fun AccountFilterContent(
    items: ImmutableList<AccountItem>,
    onAccountSelected: (parkingUserId: Long) -> Unit,
    modifier: Modifier,
    onClose: () -> Unit
) {
    // The BackHandler sends system back straight to onClose, so leaving this way never calls
    // onAccountSelected.
    Surface(
        modifier = modifier.fillMaxSize(),
        content = {
            BackHandler(onBack = onClose)
            AccountList(
                items = items,
                onAccountSelected = onAccountSelected
            )
        }
    )
}

@Composable
fun AccountList(
    items: ImmutableList<AccountItem>,
    modifier: Modifier = Modifier,
    onAccountSelected: (parkingUserId: Long) -> Unit
) {
    // Each account becomes one row: the description is the title, the account title is the single
    // trailing line, and the icon is null when leadingIconRes is null. A click reports the row's
    // parkingUserId.
    val rows = items.map {
        RallyListItem.Selectable(
            leadingContent = it.leadingIconRes?.let { res -> resolveIcon(res) },
            title = RallyListItem.Title.Text(it.description.orEmpty(), null),
            trailingContent = RallyListItem.Subtitle.Lines(persistentListOf(it.title)),
            onClick = { onAccountSelected(it.parkingUserId) },
            isSelected = it.isSelected
        )
    }
    RallyList(
        items = rows.toImmutableList(),
        modifier = modifier.padding(horizontal = 16.dp)
    )
}

@Composable
fun AccountSection(
    heading: String,
    accountId: Long?,
    modifier: Modifier = Modifier,
    viewModel: AccountFilterViewModel = hiltViewModel(),
    onClick: () -> Unit
) {
    // With zero or one account the whole section, heading included, is skipped.
    if (viewModel.accountCount > 1) {
        Column(
            modifier = modifier
        ) {
            Text(
                text = heading,
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Null when neither the id nor the stored selection matches an account; the list below
            // is then empty, so only the heading and spacers show.
            val chosen = viewModel.useCase.findItem(accountId)
            val item = chosen?.let {
                // Business accounts always show the business icon
                val leadingIcon = if (it.showB2bIcon == true) {
                    LocalIcons.current.b2B
                } else {
                    // Non-business rows fall back to the item's own icon, or no icon.
                    it.leadingIconRes?.let { res -> resolveIcon(res) }
                }
                // Taps go to the section's onClick rather than to a selection call.
                RallyListItem.Custom(
                    icon = leadingIcon,
                    trailingIcon = LocalIcons.current.chevronRight,
                    selected = it.isSelected,
                    onClick = {
                        onClick.invoke()
                    },
                    content = {
                        AccountSelectedInfo(it)
                    }
                )
            }
            AccountItems(
                items = listOfNotNull(item).toImmutableList(),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders prebuilt rows as given, adding no padding.
 */
@Composable
fun AccountItems(
    items: ImmutableList<RallyListItem>,
    modifier: Modifier = Modifier,
) {
    RallyList(
        items = items,
        modifier = modifier,
    )
}
