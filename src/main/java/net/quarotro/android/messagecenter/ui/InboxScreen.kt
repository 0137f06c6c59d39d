/*
 * Builds the message center inbox UI in Compose. The stateless InboxScreen wires back handling, a
 * collapsing top bar and the card list into a Scaffold. Its overload takes card creation and
 * filtering from a Hilt-provided view model and forwards them to it. EmptyInboxMessage shows
 * centered placeholder text when there are no updates.
 */
package net.quarotro.android.messagecenter.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.braze.models.cards.Card
import net.quarotro.android.messagecenter.data.ContentCard
import unnamed.ConfigBehaviorHolder
import unnamed.ContentColorLocal
import unnamed.InboxContent
import unnamed.LocalContentColor
import unnamed.MessageCenterStringIds
import unnamed.MessageCenterTopBarContent
import androidx.compose.material3.Text
import unnamed.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InboxScreen(
    onClickCard: (ContentCard) -> Unit,
    onClose: () -> Unit,
    createContentCard: (Card) -> ContentCard,
    filterCards: (List<Card>) -> List<Card>,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier
) {
    // System back calls the same onClose as the top bar's close action, so both ways out behave
    // alike.
    BackHandler(onBack = onClose)
    // The exitUntilCollapsed behavior shrinks the top bar as the list scrolls. The nestedScroll
    // modifier below passes the content's scroll events to it; without that modifier the bar would
    // not react to scrolling.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MessageCenterTopBarContent(
                scrollBehavior,
                onClose
            ).invoke(currentComposer, 0)
        },
        containerColor = ContentColorLocal.current.backgroundPrimary,
        contentColor = ContentColorLocal.current.textPrimary,
    ) { paddingValues ->
        InboxContent(
            modifier = Modifier.padding(paddingValues),
            filterCards = filterCards,
            onClickCard = onClickCard,
            createContentCard = createContentCard,
        )
    }
}

/**
 * Convenience overload for callers that only supply navigation callbacks; hiltViewModel() resolves
 * the view model from the nearest ViewModelStoreOwner.
 */
@Composable
fun InboxScreen(
    onClickCard: (ContentCard) -> Unit,
    onClose: () -> Unit,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    viewModel: ConfigBehaviorHolder = hiltViewModel(),
) {
    // remember keyed on viewModel keeps the bound method references the same across
    // recompositions, so InboxContent receives new lambdas only when the view model instance
    // changes.
    InboxScreen(
        onClickCard = onClickCard,
        onClose = onClose,
        createContentCard = remember(viewModel) { viewModel::createContentCard },
        filterCards = remember(viewModel) { viewModel::filterCards },
        modifier = modifier
    )
}

@Composable
fun EmptyInboxMessage(
    modifier: Modifier = Modifier
) {
    // The 24dp side padding with full width keeps the centered text away from the screen edges.
    Text(
        text = stringResource(MessageCenterStringIds.message_center_no_updates_information),
        style = LocalContentColor.current.body,
        modifier = modifier
            .padding(start = 24.dp, top = 20.dp, end = 24.dp)
            .fillMaxWidth(),
        color = ContentColorLocal.current.textPrimary,
        textAlign = TextAlign.Center
    )
}
