/*
 * Fetches join-account details for a navigation source as a cold flow that emits a single model or
 * null, with the request run on the injected dispatcher.
 */
package net.quarotro.android.corporate.repository.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateJoinAccountResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.CorporateApi
import unnamed.CorporateJoinAccountModel
import unnamed.CrashlyticsLogger

class CorporateJoinAccountRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val corporateClient: CorporateApi,
    private val errorRecorder: CrashlyticsLogger,
) {
    /**
     * Each collection makes a new request, and exceptions other than the two caught types reach
     * the collector instead of turning into null.
     */
    fun getJoinAccountRequest(navigationSource: String): Flow<CorporateJoinAccountModel?> = flow {
        try {
            val response = corporateClient.getJoinAccount(navigationSource)
            // takeIf drops the body when the status isn't successful, so an error reply that
            // carries content still yields null.
            val body: CorporateJoinAccountResponse? = response.body().takeIf { response.isSuccessful }
            if (body != null) {
                emit(body.run { CorporateJoinAccountModel(title, message, deeplink) })
            } else {
                emit(null)
            }
        } catch (t: JsonDataException) {
            errorRecorder.logExceptionWithMessage("Failed to parse join account response", t)
            emit(null)
        } catch (t: IOException) {
            // Short pause before reporting the network failure as an empty result
            delay(500)
            emit(null)
        }
    }.flowOn(dispatcher)
}
