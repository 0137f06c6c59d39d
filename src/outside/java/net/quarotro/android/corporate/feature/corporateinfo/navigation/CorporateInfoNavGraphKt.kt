/*
 * Registers the corporate info navigation graph on a NavGraphBuilder and hands it the caller's
 * back handler wrapped in a CallbackLambda.
 */
package net.quarotro.android.corporate.feature.corporateinfo.navigation

import unnamed.CallbackLambda
import unnamed.CorporateInfoGraphRoute
import unnamed.CorporateInfoModalRoute
import androidx.navigation.NavGraphBuilder
import unnamed.navigation

fun NavGraphBuilder.corporateInfoNavGraph(
    onBackClick: () -> Unit
) {
    // Adds the corporate info graph to this builder.
    navigation(CorporateInfoModalRoute, CorporateInfoGraphRoute, null, CallbackLambda(onBackClick, 1), 124)
}
