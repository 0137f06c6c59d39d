/*
 * Renders a company list: the public overload collects the view model's companies and the account
 * store's accounts, starts one company list load, and derives a count and a fallback account id
 * from the accounts. It hands these plain values and the caller's callbacks to the private
 * overload. That overload lays out a scrolling list above a fixed personal account button, showing
 * either company rows or a single add-business row.
 */
package net.quarotro.android.accountpage.business

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.CompanyListCallBacks
import unnamed.AccountListViewModel
import unnamed.CompanyData
import net.quarotro.android.R
import net.quarotro.android.accountpage.personalaccount.PersonalAccountButton
import unnamed.LocalRallyIcons

@Composable
internal fun CompanyList(
    companyListCallBacks: CompanyListCallBacks,
    pagerBodyVerticalScrollState: ScrollState,
    modifier: Modifier = Modifier,
    viewModel: AccountListViewModel = hiltViewModel(),
) {
    val companies by viewModel.items.collectAsStateWithLifecycle()
    // accounts is collected with lifecycle awareness, so a change in accounts alone recomposes this
    // function.
    val accounts = viewModel.accountRepo.accountsFlow().collectAsStateWithLifecycle()

    // Keyed on Unit, the load starts once when this composable enters composition and is not
    // repeated on recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        viewModel.loadCompanyList()
    }

    // privateAccountCount counts the accounts whose isPrivate() is false, and mostCurrentAccountId
    // is the first account's parkingUserId, or -1 when the list is empty; for accounts [A (id 7,
    // not private), B (id 9, private)] this passes 1 and 7.
    CompanyList(
        corporateAccountViewState = companies.toImmutableList(),
        privateAccountCount = accounts.value.count { !it.isPrivate() },
        mostCurrentAccountId = accounts.value.firstOrNull()?.parkingUserId ?: -1L,
        onCompanyClick = companyListCallBacks.onCompanyClick,
        onAddCompany = companyListCallBacks.onAddCompany,
        onRevealPrivateAccountsClick = companyListCallBacks.onRevealPrivateAccountsClick,
        pagerBodyVerticalScrollState = pagerBodyVerticalScrollState,
        modifier = modifier,
    )
}

@Composable
private fun CompanyList(
    corporateAccountViewState: ImmutableList<CompanyData>,
    privateAccountCount: Int,
    mostCurrentAccountId: Long,
    onCompanyClick: (Long) -> Unit,
    onAddCompany: (Long) -> Unit,
    onRevealPrivateAccountsClick: () -> Unit,
    pagerBodyVerticalScrollState: ScrollState,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Weight 1 gives this column the height left after the button and spacer, and the caller's
        // scroll state scrolls only this part, so the button stays in place.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state = pagerBodyVerticalScrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val items = when {
                // Company rows are built only when privateAccountCount is above zero; at zero, any
                // loaded companies are not shown and the single add row replaces them.
                privateAccountCount > 0 -> {
                    corporateAccountViewState.map {
                        // Each row's subtitle is the company name, or no subtitle when the name is
                        // empty; a click passes that company's parkingUserId to onCompanyClick.
                        RallyListItem.Standard(
                            icon = LocalRallyIcons.current.b2B,
                            title = RallyListItem.Title.Text(
                                stringResource(id = R.string.account_details_business_item),
                                null,
                            ),
                            subtitle = it.name.takeIf(String::isNotEmpty)?.let { organizationNumber ->
                                RallyListItem.Subtitle.Lines(
                                    lines = listOf(organizationNumber).toImmutableList(),
                                )
                            },
                            onClick = { onCompanyClick(it.parkingUserId) },
                        )
                    }
                }

                else -> {
                    // The add row passes mostCurrentAccountId, which is -1 when the account list
                    // is empty.
                    listOf(
                        RallyListItem.Standard(
                            icon = LocalRallyIcons.current.add,
                            title = RallyListItem.Title.Text(
                                stringResource(id = R.string.account_details_business_add_business),
                                RallyListItem.Status.PRIMARY,
                            ),
                            onClick = { onAddCompany(mostCurrentAccountId) },
                        ),
                    )
                }
            }

            // With fill = false, the list can stay as tall as its content instead of stretching to
            // fill the remaining height.
            RallyList(
                items = items.toImmutableList(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .weight(1f, fill = false),
            )
        }

        PersonalAccountButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = onRevealPrivateAccountsClick,
        )
        // The spacer is as tall as the navigation bar inset, so the button is not drawn under the
        // system navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
