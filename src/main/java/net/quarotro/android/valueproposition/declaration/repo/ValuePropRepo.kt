/*
 * Wraps the value proposition API calls in flows that run on the injected dispatcher. Fetching
 * page content uses one flow. Completion records the returned profile status in the session
 * manager, then yields a nested flow that carries the saveConsent call.
 */
package net.quarotro.android.valueproposition.declaration.repo

import kotlinx.coroutines.flow.flowOn
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.UserSessionManager
import unnamed.ValuePropositionApi

class ValuePropRepo(
    private val valuePropInterface: ValuePropositionApi,
    private val welcomePageModel: UserSessionManager,
    private val dispatcher: CoroutineDispatcher
) : ErrorProvider {

    override val errorFlow = dispatcher

    fun getValuePropositionPageContent(locale: String) = safelyFlowNetwork(null) {
        valuePropInterface.getWelcome(locale)
    }.flowOn(dispatcher)

    // Stores the returned profile status, then yields the flow that saves the marketing setting
    fun valuePropCompleted(
        userToken: String,
        locale: String,
        marketingEnabled: Boolean
    ) = safelyFlowNetwork(null) {
        val response = valuePropInterface.completeValueProposition(userToken, locale, { Unit })
        // The status is stored before the consent flow is built, so saving consent plays no part
        // in this update.
        welcomePageModel.updateProfileStatus(response.profileStatus)
        // The block's result is itself a flow, also moved onto dispatcher.
        return@safelyFlowNetwork safelyFlowNetwork(null) {
            valuePropInterface.saveConsent(userToken, marketingEnabled)
        }.flowOn(dispatcher)
    }.flowOn(dispatcher)
}
