/*
 * Registers startRoute as a composable destination whose content is built once from onDismissClick
 * and invoked for each back-stack entry.
 */
package net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute

public fun NavGraphBuilder.thankYouNavGraph(startRoute: NavRoute, onDismissClick: () -> Unit) {
    // Built outside the lambda, so every entry reuses this one instance.
    val content = ThankYouNavGraphContent(onDismissClick)
    // Mask 62 leaves the five optional arguments at their defaults.
    composable(startRoute.contentDescription, startRoute.children) { entry -> content(this, entry) }
}
