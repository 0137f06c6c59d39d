/*
 * Suspend lambda that captures an AddEditEmailResult and a view model. When run, it reloads the
 * account details only if the result reports a successful add or update.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

/**
 * Reloads the account details after an e-mail was added or updated.
 */
internal class AddEditEmailResultLambda(
    private val result: AddEditEmailResult,
    private val viewModel: PersonalAccountViewModel,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each start gets a fresh instance carrying the same result and view model, so one object can
     * be started more than once.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddEditEmailResultLambda(result, viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AddEditEmailResultLambda).invokeSuspend(Unit)
    }

    /**
     * It never suspends and returns Unit directly. Any other result leaves the details untouched.
     */
    override fun invokeSuspend(value: Any?): Any? {
        when (result) {
            AddEditEmailResult.SuccessfullyUpdated,
            AddEditEmailResult.SuccessfullyAdded -> {
                viewModel.refreshAccountDetails()
            }
            else -> {}
        }
        return Unit
    }
}
