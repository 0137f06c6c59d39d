/*
 * Suspend lambda bound to a view model. When run, it may launch a residential discount refresh,
 * and then it reloads the account details.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refreshes the residential discount status when the settings ask for it,
 * then reloads the account details.
 */
internal class RefreshOnResumeLambda(private val viewModel: PersonalAccountViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>) =
        RefreshOnResumeLambda(viewModel, completion as Continuation<Any?>)

    /**
     * The first argument is ignored. The second must be the Continuation, which the new instance
     * receives.
     */
    override fun invoke(p1: Any?, p2: Any?) =
        create(p1, p2 as Continuation<*>).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (viewModel.personalAccountSettings.shouldRefreshResidentialDiscount()) {
            // The launch is not awaited, so refreshAccountDetails below runs without waiting for
            // the discount refresh to finish.
            viewModel.viewModelScope.launch {
                refreshResidentialDiscountStatusIfNeeded(viewModel)
            }
        }
        viewModel.refreshAccountDetails()
        return Unit
    }
}
