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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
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
    // Registers a back handler that does nothing, so the system back gesture is swallowed while
    // this content is shown. The lambda is remembered so the handler is not re-registered on each
    // recomposition.
    BackPressHandler(onBack = remember { {} })
    Scaffold(
        modifier = modifier,
        bottomBar = { CtaButton(onCtaClick, state.isCtaLoading) }
    ) { paddingValues ->
        OptionSection(
            paddingValues, state.title, state.option, state.isLoading,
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
        if (isLoading) {
            // weight(1F) lets the indicator take the height left under the header. The Column also
            // scrolls vertically, so that leftover height depends on the scroll container's
            // constraints.
            ProgressIndicator(modifier = Modifier.weight(1F))
        } else {
            OptionRow(option, onOptionSelected)
        }
    }
}

@Composable
fun CtaButton(onClick: () -> Unit, isLoading: Boolean) {
    val buttonState = if (isLoading) {
        RallyButtonState.LOADING
    } else {
        RallyButtonState.ENABLED
    }
    CtaButtonContent(onClick, buttonState)
}

@Composable
fun CtaButtonContent(onClick: () -> Unit, buttonState: RallyButtonState) {
    Column(
        modifier = Modifier
            .padding(bottom = StandardDimensions.grid16)
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        verticalArrangement = Arrangement.spacedBy(StandardDimensions.grid16)
    ) {
        PrimaryButton(
            text = stringResource(id = R.string.top_up_cta_text),
            modifier = Modifier.padding(horizontal = StandardDimensions.grid16),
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
            .padding(horizontal = StandardDimensions.grid16)
            .padding(top = StandardDimensions.grid8),
        verticalArrangement = Arrangement.spacedBy(StandardDimensions.grid8)
    ) {
        Text(
            text = option.balance,
            style = AppTypography.bodyMedium,
            color = ThemeColors.onSurface
        )
        Text(
            text = option.label,
            style = AppTypography.bodyMedium,
            color = ThemeColors.onSurface
        )
        AmountButton(option.amounts, onClick)
    }
}

@Composable
fun SectionHeader(text: String) {
    val windowSizeClass = currentWindowSizeInfo().windowSizeClass
    Column(
        verticalArrangement = Arrangement.spacedBy(StandardDimensions.grid16)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = StandardDimensions.grid16)
                .padding(top = StandardDimensions.grid8),
            verticalArrangement = Arrangement.spacedBy(StandardDimensions.grid4)
        ) {
            // On wide windows the header keeps a fixed width instead of spanning the screen
            val textModifier = if (windowSizeClass.widthClass == WidthClass.Expanded) {
                Modifier.width(StandardDimensions.headerMaxWidth)
            } else {
                Modifier.fillMaxWidth()
            }
            Text(
                text = text,
                modifier = textModifier.semantics { heading() },
                style = AppTypography.titleSmall,
                color = ThemeColors.onBackground
            )
        }
    }
}

@Composable
fun AmountButton(amounts: TopUpState.TopUpAmounts, onAmountSelected: (Int) -> Unit) {
    val selectedColor = ThemeColors.primary
    val unselectedBackground = ThemeColors.containers.neutral
    val border = BorderStroke(StandardDimensions.grid1, selectedColor)
    // Remembered per amounts so the shape lookup is rebuilt only when the amount list or selection
    // changes, not on every recomposition.
    val shapeForIndex = remember(amounts) { { index: Int -> amountShape(amounts, index) } }
    // The selected amount gets a faint tint of the selection color
    val backgroundForAmount = remember(selectedColor, amounts, unselectedBackground) {
        { amount: Int ->
            if (amount == amounts.selectedAmount) selectedColor.copy(alpha = 0.08F) else unselectedBackground
        }
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Splits the measured row width evenly in pixels, so every amount fits on screen without
        // scrolling; e.g. 1080 px over 4 amounts gives 270 px each. The coerceAtLeast(1) keeps an
        // empty amount list from dividing by zero, and integer division drops the remainder
        // pixels.
        val itemWidth = constraints.maxWidth / amounts.amounts.size.coerceAtLeast(1)
        LazyRow {
            itemsIndexed(amounts.amounts) { index, amount ->
                val width = with(LocalDensity.current) { itemWidth.toDp() }
                Box(
                    modifier = Modifier
                        .width(width)
                        .background(backgroundForAmount(amount), shapeForIndex(index))
                        .then(
                            if (amount == amounts.selectedAmount) {
                                // Only the selected amount gets the border, drawn with the same
                                // shape as its background so the outline follows the tinted area.
                                Modifier.border(border.width, border.brush, shapeForIndex(index))
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Reports the tapped amount even when it is already selected; handling a
                    // repeated selection is left to the callback.
                    TextButton(onClick = { onAmountSelected(amount) }) {
                        Text(
                            text = "%s %s".format(amount.toString(), amounts.currency),
                            style = AppTypography.labelMedium,
                            color = if (amount == amounts.selectedAmount) {
                                selectedColor
                            } else {
                                ThemeColors.onBackground
                            }
                        )
                    }
                }
            }
        }
    }
}
