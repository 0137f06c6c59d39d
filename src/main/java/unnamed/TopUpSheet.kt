/*
 * Lays out a top-up screen in Compose: a section header, a row of selectable amounts and a
 * call-to-action button pinned in the scaffold's bottom bar. TopUpContent reads TopUpState and
 * passes its parts down: the option's title and amounts go to OptionSection, which shows a spinner
 * while the amount list is empty and otherwise shows OptionRow with its two info texts and
 * AmountButton, while the loading flag goes to CtaButton. No selection is held here: taps only
 * call the callbacks, and the highlight follows the selected value in state, so it moves only when
 * the caller updates that state.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton

@Composable
fun TopUpContent(
    state: TopUpState,
    onTopUpSelected: (amount: Int) -> Unit,
    onCtaClick: () -> Unit,
    sheetState: CorporateBottomSheetState,
    modifier: Modifier = Modifier,
) {
    // Registers a back callback that does nothing, so while this content is composed a system back
    // press is consumed here instead of reaching handlers further out; remember keeps the same
    // lambda instance across recompositions.
    BackHandler(onBack = remember { {} })
    // The CTA's loading state comes from state.loading, independently of whether the amounts have
    // arrived, so the button can be enabled while the option section still shows its spinner.
    Scaffold(
        modifier = modifier,
        bottomBar = { CtaButton(onCtaClick, state.loading.isLoading) }
    ) { paddingValues ->
        // The option shows once the billing account's settings have loaded (its amounts; none before).
        OptionSection(
            paddingValues, state.option.title, state.option, state.option.topUpOptions.amounts.isEmpty(),
            onTopUpSelected
        )
    }
}

@Composable
fun OptionSection(
    paddingValues: PaddingValues,
    title: String,
    option: TopUpState.TopUpOption,
    isLoading: Boolean,
    onOptionSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        SectionHeader(title)
        // The flag is whatever the caller passes; TopUpContent passes true exactly while the
        // amount list is empty, and the header above is shown in both cases.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.weight(1F))
        } else {
            OptionRow(option, onOptionSelected)
        }
    }
}

@Composable
fun CtaButton(onClick: () -> Unit, isLoading: Boolean) {
    // Only two states are produced here: LOADING while loading, otherwise ENABLED, whatever the
    // amounts or selection.
    val buttonState = if (isLoading) {
        RallyButtonState.LOADING
    } else {
        RallyButtonState.ENABLED
    }
    CtaButtonContent(onClick, buttonState)
}

@Composable
fun CtaButtonContent(onClick: () -> Unit, buttonState: RallyButtonState) {
    // The two bottom paddings add up: a fixed 16dp plus the navigation bar inset, e.g. a 48dp
    // navigation bar gives 64dp below the button, keeping it clear of system navigation.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        PrimaryButton(
            text = stringResource(id = R.string.top_up_cta_text),
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = onClick,
            state = buttonState
        )
    }
}

@Composable
fun OptionRow(option: TopUpState.TopUpOption, onClick: (value: Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = option.infoTextHeader,
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.onSurface
        )
        Text(
            text = option.infoTextFooter,
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.onSurface
        )
        // The row's highlight and labels come from this TopUpAmount, and each tap reports the
        // tapped amount value rather than its index.
        AmountButton(option.topUpOptions, onClick)
    }
}

@Composable
fun SectionHeader(text: String) {
    // (currentWindowSizeInfo().windowSizeClass is the window's size class as the sibling headers compute it,
    // from the window's width and height in dp; WidthClass is androidx.window's WindowWidthSizeClass, and
    // StandardDimensions.headerMaxWidth the 280dp those headers keep on expanded windows.)
    val windowSizeClass = LocalConfiguration.current.let { WindowSizeClass.compute(it.screenWidthDp.toFloat(), it.screenHeightDp.toFloat()) }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // On wide windows the header keeps a fixed width instead of spanning the screen
            val textModifier = if (windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED) {
                Modifier.width(280.dp)
            } else {
                Modifier.fillMaxWidth()
            }
            // The heading semantics let accessibility services treat this text as a heading and
            // navigate to it.
            Text(
                text = text,
                modifier = textModifier.semantics { heading() },
                style = AppTheme.typography.titleSmall,
                color = AppTheme.colors.onBackground
            )
        }
    }
}

@Composable
fun AmountButton(amounts: TopUpState.TopUpAmount, onAmountSelected: (Int) -> Unit) {
    val selectedColor = AppTheme.colors.primary
    val unselectedBackground = AppTheme.colors.surfaceContainer
    val border = BorderStroke(1.dp, selectedColor)
    // Keyed on amounts, so the shape lookup is rebuilt when the list changes and the first and
    // last items get the right rounded corners.
    val shapeForIndex = remember(amounts) { { index: Int -> amountShape(amounts, index) } }
    // The selected amount gets a faint tint of the selection color
    val backgroundForAmount = remember(selectedColor, amounts, unselectedBackground) {
        { amount: Int ->
            if (amount == amounts.selected) selectedColor.copy(alpha = 0.08F) else unselectedBackground
        }
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Splits the available pixel width evenly between the amounts using integer division, e.g.
        // 1080px across 4 amounts gives 270px each, and 1000px across 3 gives 333px with 1px
        // unused; coerceAtLeast(1) keeps an empty list from dividing by zero.
        val itemWidth = constraints.maxWidth / amounts.amounts.size.coerceAtLeast(1)
        LazyRow {
            itemsIndexed(amounts.amounts) { index, amount ->
                val width = with(LocalDensity.current) { itemWidth.toDp() }
                // The background and the border use the same shape for an index, so the selected
                // item's outline follows the same rounded or square corners as its fill.
                Box(
                    modifier = Modifier
                        .width(width)
                        .background(backgroundForAmount(amount), shapeForIndex(index))
                        .then(
                            if (amount == amounts.selected) {
                                Modifier.border(border.width, border.brush, shapeForIndex(index))
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    TextButton(onClick = { onAmountSelected(amount) }) {
                        // The label is the amount followed by a space and the currency symbol,
                        // e.g. 50 with "€" gives "50 €"; the selected amount's text takes the
                        // selection color.
                        Text(
                            text = "%s %s".format(amount.toString(), amounts.currencySymbol),
                            style = AppTheme.typography.bodyEmphasisSmall,
                            color = if (amount == amounts.selected) {
                                selectedColor
                            } else {
                                AppTheme.colors.onBackground
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The shape of the amount at index in the row: the first rounds its outer (start) corners, the last its end corners,
 * the others are square.
 */
private fun amountShape(amounts: TopUpState.TopUpAmount, index: Int): Shape = when (index) {
    // Index 0 is matched first, so with a single amount that item gets only the start corners
    // rounded, never the end corners.
    0 -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
    // Reached only for the last index when it is not 0, i.e. when the list has two or more
    // amounts.
    amounts.amounts.lastIndex -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
    else -> RectangleShape
}
