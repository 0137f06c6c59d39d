/*
 * Registers the three AfterPay direct-debit onboarding pages on a navigation graph builder. Each
 * page gets a view model from the activity plus small action objects: next and back actions hold
 * the NavHostController, while close, chrome-tab and method-added actions hold the activity. Each
 * page's content is wrapped in a composable lambda with a fixed key and registered under its
 * route. The file annotations allow use of Compose's internal composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.one.navigation.PageOneScreenContent
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.three.DirectDebitPageThreeContent
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.two.DirectDebitPageTwoContent
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import androidx.navigation.NavHostController

class AfterPayDirectDebitNavGraphBuilder(
    @JvmField val activity: AfterPayDirectDebitOnboardingActivity,
    @JvmField val navigator: NavHostController,
) : Function1<NavHostGraphBuilder, Unit> {
    override fun invoke(navBuilder: NavHostGraphBuilder) {
        // Every page takes its view model from this same viewModelLazy.
        val viewModelLazy = activity.viewModelLazy

        // Page one
        val pageOneViewModel: AfterPayDirectDebitOnboardingViewModel = viewModelLazy.value
        // Page one gets only next and close actions; it has no back action.
        val pageOneNext = PageOneNextAction(navigator, 0)
        val pageOneClose = PageOneCloseAction(activity, 0)
        // The first composableLambdaInstance argument is a fixed key for the lambda's group, and
        // true marks the lambda as tracked.
        val pageOneContent = PageOneScreenContent(pageOneViewModel, pageOneNext, pageOneClose)
        // Page one is registered through NavRouteComposables.composable with a route constant,
        // while pages two and three use the other builder call with literal route strings and one
        // more null argument.
        NavRouteComposables.composable(
            navBuilder, DirectDebitOnboardingRoutes.DIRECT_DEBIT_ONBOARDING_PAGE_ONE,
            null, null, null, null, null,
            composableLambdaInstance(-610662757, true, pageOneContent), 62
        )

        // Page two
        val pageTwoViewModel: AfterPayDirectDebitOnboardingViewModel = viewModelLazy.value
        val pageTwoNext = PageTwoNextAction(navigator, 0)
        val pageTwoBack = PageTwoBackAction(navigator, 0)
        val pageTwoClose = PageTwoCloseAction(activity, 0)
        val pageTwoContent = DirectDebitPageTwoContent(pageTwoViewModel, pageTwoNext, pageTwoBack, pageTwoClose)
        androidx.navigation.compose.g.b(
            navBuilder, "DirectDebitOnboardingPageTwo",
            null, null, null, null, null, null,
            composableLambdaInstance(2145125465, true, pageTwoContent), 254
        )

        // Page three
        val pageThreeViewModel: AfterPayDirectDebitOnboardingViewModel = viewModelLazy.value
        // Only page three gets a chrome-tab opener and a method-added callback, and its back and
        // close actions are types of their own, separate from page two's.
        val openChromeTab = OpenChromeTabAction(activity)
        val onMopAdded = MopAddedAction(activity, 0)
        val pageThreeBack = PageThreeBackAction(navigator, 0)
        val pageThreeClose = PageThreeCloseAction(activity, 0)
        val pageThreeContent = DirectDebitPageThreeContent(pageThreeViewModel, onMopAdded, openChromeTab, pageThreeBack, pageThreeClose)
        androidx.navigation.compose.g.b(
            navBuilder, "DirectDebitOnboardingPageThree",
            null, null, null, null, null, null,
            composableLambdaInstance(1658591216, true, pageThreeContent), 254
        )
    }
}
