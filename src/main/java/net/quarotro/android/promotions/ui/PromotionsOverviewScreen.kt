/*
 * Builds the promotions screen in Compose. The entry composable collects the view model's UI state
 * with lifecycle awareness and remembers a snackbar host state and the incoming event, then passes
 * them with three callbacks to a scaffold. The scaffold places a top bar, a snackbar host and the
 * content. The remaining composables draw the balance card with its tappable add-promo-code row
 * and the card of active promotions, which the section composable stacks with a 16 dp gap. Colors,
 * typography and icons are read from composition locals.
 */
package net.quarotro.android.promotions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.R
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsEvent
import net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.PromotionsData
import unnamed.PromotionItem
import unnamed.PromotionsViewState
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalAccountIconResources
import unnamed.AddPromoCodeActionTapped
import kotlinx.coroutines.flow.update
import unnamed.PromotionsTopBar
import unnamed.PromotionsSnackbarHost
import unnamed.PromotionsContent

@Composable
internal fun PromotionsOverviewScreen(
    navigateToAddPromoCodeScreen: () -> Unit,
    onBackPressed: () -> Unit,
    event: AddPromotionsEvent?,
    viewModel: PromotionsDetailsViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes this
    // function with the latest state.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Remembered so the same host state survives recomposition, which lets the launched effect and
    // the scaffold's snackbar host share one instance.
    val snackbarState = remember { RallySnackbarHostState() }
    val context = LocalContext.current
    // The state is seeded only on first composition, so a different event passed to a later
    // recomposition does not replace it.
    val eventState = remember { mutableStateOf(event) }
    // With a Unit key the effect starts once when the screen enters composition and is cancelled
    // when it leaves. Recomposition does not restart it. It gets the remembered holder rather than
    // the raw event parameter.
    LaunchedEffect(Unit) {
        showPromotionAppliedSnackbar(viewModel, snackbarState, context, eventState)
    }

    // The callback names do not match their roles. onDismiss records the tap with
    // AddPromoCodeActionTapped(0) and then navigates to the add screen. onAction sets the view
    // model's mutable state to Loading before starting a new fetch. onActionClick is wired to the
    // top bar's back action.
    PromotionsScaffold(
        state = state,
        snackbarState = snackbarState,
        onDismiss = {
            viewModel.analyticsRecorder.track(AddPromoCodeActionTapped(0))
            navigateToAddPromoCodeScreen()
        },
        onAction = {
            viewModel.uiState.update { PromotionsViewState.Loading }
            viewModel.fetchPromotionsData()
        },
        modifier = Modifier,
        onActionClick = { onBackPressed() },
    )
}

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PromotionsScaffold(
    state: PromotionsViewState,
    snackbarState: RallySnackbarHostState,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit
) {
    val backgroundColor = LocalColorPalette.current.background
    // The background is applied before systemBarsPadding, so it fills the area behind the system
    // bars while the Scaffold is inset inside them.
    Column(modifier = modifier.background(backgroundColor).systemBarsPadding()) {
        Scaffold(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = { PromotionsTopBar(onBackPressed = onActionClick) },
            snackbarHost = { PromotionsSnackbarHost(snackbarState) },
            containerColor = backgroundColor,
        ) { paddingValues ->
            PromotionsContent(
                state = state,
                onAddPromoCodeClick = onDismiss,
                onRetry = onAction,
                modifier = Modifier.padding(paddingValues),
            )
        }
    }
}

@Composable
fun PromotionsSection(data: PromotionsData, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(modifier = modifier) {
        // The card's label is the balance text, and onClick reaches only the add-promo-code row
        // inside it.
        ActionLink(data.balanceWithCurrency, onClick = { onClick() })
        // This spacer is emitted even when the active list draws nothing, so an empty list still
        // leaves 16 dp below the card.
        Spacer(modifier = Modifier.height(16.dp))
        // This converts the promotions to the ImmutableList type the list composable's parameter
        // requires.
        PromotionsActiveList(data.activePromotions.toImmutableList())
    }
}

@Composable
fun ActionLink(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The card has zero elevation and the surface color with 8 dp corners, the same styling as the
    // active promotions card.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        BalanceSection(label)
        // Only this row gets the click handler; the balance section above it is not tappable.
        // Because clickable is applied before the row's padding, the 16 dp padding is part of the
        // tap area.
        AddPromoCodeHint(modifier = Modifier.clickable(onClick = onClick))
    }
}

@Composable
fun BalanceSection(balance: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .padding(16.dp)) {
        Text(
            stringResource(R.string.promotions_balance_subtitle),
            style = LocalAppTypography.current.titleMedium
        )
        Text(
            balance,
            style = LocalAppTypography.current.displayLarge
        )
    }
}

@Composable
fun AddPromoCodeHint(modifier: Modifier) {
    // The icon and label sit side by side with a 16 dp gap and share the primary color.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Image(
            painter = painterResource(id = LocalAccountIconResources.current.addIcon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(LocalColorPalette.current.primary)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.promotions_add_promo_code_text),
            color = LocalColorPalette.current.primary,
            style = LocalAppTypography.current.titleMedium
        )
    }
}

@Composable
fun ActivePromotionItem(
    title: String,
    expires: String,
    validIn: String?,
    exclusionsApply: Boolean,
    modifier: Modifier = Modifier
) {
    // An icon on the left and a text column on the right. The first text row pushes the title and
    // expiry to opposite ends.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = LocalAccountIconResources.current.discountIcon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(LocalColorPalette.current.primary)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = LocalAppTypography.current.titleMedium
                )
                Text(
                    text = stringResource(R.string.promotions_active_list_item_expires_label, expires),
                    color = LocalColorPalette.current.secondary,
                    style = LocalAppTypography.current.bodySmall
                )
            }
            Row {
                // A null country drops the valid-in label entirely. The appended space separates
                // it from the exclusions label that can follow in the same row.
                if (validIn != null) {
                    Text(
                        text = stringResource(
                            R.string.promotions_active_list_item_valid_in_label,
                            validIn
                        ) + " ",
                        color = LocalColorPalette.current.secondary,
                        style = LocalAppTypography.current.bodySmall
                    )
                }
                // When neither label applies, the second row is empty and adds no visible text.
                if (exclusionsApply) {
                    Text(
                        text = stringResource(R.string.promotions_active_list_item_exclusions_apply_label),
                        color = LocalColorPalette.current.secondary,
                        style = LocalAppTypography.current.bodySmall
                    )
                }
            }
        }
    }
}

@Composable
fun PromotionsActiveList(
    items: ImmutableList<PromotionItem>,
    modifier: Modifier = Modifier
) {
        // Returning before any layout emits nothing for this call, not even the subtitle or an
        // empty card.
        if (items.isEmpty()) {
            // If there is no entry, we simply do not show the whole section.
            return
        }

        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.promotions_active_subtitle),
                style = LocalAppTypography.current.titleMedium
            )

            Spacer(modifier = Modifier.height(8.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // Every item is composed eagerly in list order inside one card. The amount becomes
                // the title, the country name the optional valid-in text, and the parking-area
                // flag controls the exclusions label.
                items.forEach { item ->
                    ActivePromotionItem(
                        title = item.amountWithCurrency,
                        expires = item.expireDate,
                        validIn = item.countryName,
                        exclusionsApply = item.onlyAvailableForASpecificParkingArea
                    )
                }
            }
        }
    }
