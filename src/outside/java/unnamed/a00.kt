/*
 * Composable content for an onboarding activity: a full-screen column with the palette background
 * and system bar padding. The column hosts a navigation graph whose start route carries the origin
 * string from the activity's intent extras.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity

class AfterPayOnboardingContent(private val activity: AfterPayDirectDebitOnboardingActivity) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(LocalColorPalette.current.backgroundColor, RectangleShape)
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            val navController = rememberNavController()
            val origin =
                activity.intent?.extras?.getString("origin")
            val startDestination = directDebitOnboardingRoute.buildRoute(originRouteArguments(origin))
            NavHost(
                navController = navController,
                startDestination = startDestination,
                builder = remember(activity, navController) {
                    AfterPayOnboardingNavGraph(activity, navController)
                },
            )
        }
    }
}
