/*
 * caseIndex picks one of three actions, and captured0 and the argument are cast for each case. The
 * actions are: register the account deletion screen in a navigation graph, push the current pages
 * into a view, or compute the package ids that are both wanted and eligible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.accountdeletion.navigation.impl.AccountDeletionFlowComposable
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder

class MultiActionLambda(
    val captured0: Any?,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val entrypoint = captured0 as Refreshable
                val navHost = (p1 as NavGraphBuilder)
                // The route comes from the entrypoint cast to RouteProvider, so the captured
                // Refreshable must also implement it.
                navHost.composableDestination(
                    route = (entrypoint as RouteProvider).getRoute().entryRoute,
                    content = composableLambdaInstance(-1650609167, true, AccountDeletionFlowComposable(entrypoint)),
                )
                Unit
            }
            1 -> {
                val move = captured0 as MutableState<*>
                val item = (p1 as ViewBindingReceiver)
                // Reads the state's value at call time, and that value must be a PageState.
                item.setPages((move.value as PagesViewModel.PageState).pages)
                Unit
            }
            else -> {
                val filter = captured0 as VehicleFilter
                val eligible = (p1 as Eligibility)
                // Returns the set of ids found in both collections; for example {1, 2, 3} and {2,
                // 4} give {2}, and no overlap gives an empty set.
                filter.packageIds.intersect(eligible.availableSubscriptionProductPackagesIds)
            }
        }
    }
}
