/*
 * Renders ActivityChargingSummaryContent in a Robolectric ComponentActivity with a fixed UiState
 * whose summary has two price lines, then drives it through semantics: clicking the node showing
 * the total opens the price details sheet, and clicking its close button hides it again. Shown
 * text is gathered from every window, so text in a separate window the sheet may use is counted
 * too, and settle runs after each change so composition has finished before anything is read.
 */
package net.quarotro.android.summary.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import net.quarotro.android.R
import net.quarotro.android.hasText
import net.quarotro.android.node
import net.quarotro.android.screenText
import net.quarotro.android.settle
import net.quarotro.android.summary.repository.declaration.model.ChargingSummary
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceElement
import net.quarotro.android.windows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AddEmailState
import unnamed.LoadStatus
import unnamed.ComposeFlavorTheme
import unnamed.SingleEvent

/** The charging summary's price row and the price details sheet it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ActivityChargingSummaryContentTest {

    @Test
    fun thePriceRowOpensTheSheetWithTheSummarysPriceLinesAndItsCloseButtonClosesIt() {
        // The click target is the formatted 12,50 of the TOTAL_COST line; Energy and Total are the
        // labels expected in the sheet.
        val prices = ChargingSummaryPriceDetails("EUR", listOf(
            ChargingSummaryPriceElement("CHARGING_COST", "Energy", 10.0, "€10,00"),
            ChargingSummaryPriceElement("TOTAL_COST", "Total", 12.5, "€12,50"),
        ), consumption = 20.0)
        // Apart from the summary with its price details, the state holds a Default screen state, a
        // Loading status and a None navigation event.
        val state = ActivityChargingSummaryViewModel.UiState("N/A", ChargingSummary(7L, priceDetails = prices, actions = emptyList()),
            null, "PT", ActivityChargingSummaryViewModel.ScreenState.Default, false, false, null, null, null, false,
            LoadStatus.Loading, AddEmailState(), null, SingleEvent(ActivityChargingSummaryViewModel.NavigateTo.None))
        // setup() takes the activity to the resumed state, so setContent composes straight away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ComposeFlavorTheme { ActivityChargingSummaryContent(state, onBackPressed = {}, onRefresh = {}, onActionClick = {}) }
        }
        settle()
        // The title comes from the app's resources, so the check follows the string as the app
        // defines it.
        val title = activity.getString(R.string.charging_summary_price_details_title)
        // The sheet starts closed, so its title is on no window.
        assertFalse(windows().flatMap(::screenText).contains(title))
        // Finds a clickable node whose text is the total and calls its click action directly
        // instead of sending touch input.
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.hasText { it == "€12,50" } }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        val shown = windows().flatMap(::screenText)
        assertTrue(shown.toString(), shown.containsAll(listOf(title, "Energy", "Total")))
        // The close label may sit on the clickable node itself or on one of its direct children,
        // so both are searched.
        node(null) { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { c -> c.hasText { it == activity.getString(R.string.charging_summary_price_details_close_button) } } }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        // After closing, the title is gone from every window.
        assertFalse(windows().flatMap(::screenText).contains(title))
    }
}
