package net.quarotro.android.upsell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.ComposeFlavorTheme
import unnamed.UpsellScreenContent

/**
 * The upsell activity's content (its compiled setContent lambda, ScreenActionFunction's third kind, in src/outside): the flavor's theme
 * around the upsell flow, started at the url the view model chose for the experiment's variant. Written from that caller.
 */
@Composable
internal fun UpsellActivity.UpsellScreen(url: String) {
    ComposeFlavorTheme {
        UpsellScreenContent(route = url, activity = this)(currentComposer, 0)
    }
}
