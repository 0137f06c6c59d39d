/*
 * Exposes the stored token pair as a flow and writes it through the injected DataStore's
 * updateData. Reads recover from errors by clearing storage, and migration checks legacy tokens
 * with the parser and saves them only when parsing succeeds.
 */
package net.quarotro.android.jwt.data

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retryWhen
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.TokenRepositoryImpl
import net.quarotro.android.jwt.StateFactoryImpl
import unnamed.AccessTokenParser
import kotlinx.coroutines.flow.Flow
import unnamed.CrashlyticsLogger
import androidx.datastore.core.DataStore as DataStore2
import unnamed.ParkingPermitInfo
import unnamed.ParseResult
import unnamed.clearedTokenStorageObject

public class DataStorageHolderImpl(
    private val validator: AccessTokenParser,
    private val dataStore: DataStore,
    private val errorRecorder: CrashlyticsLogger,
) : TokenRepository.LegacyTokenStore,
    TokenRepositoryImpl.TokenDataProvider,
    StateFactoryImpl.TokenSaver {

    /**
     * On any read error it logs, waits one second, then tries to clear the store, logging a failed
     * clear as well. It always returns true, so the flow resubscribes with no attempt limit.
     */
    override val data: Flow<TokenStorageObject> =
        dataStore.data
            .retryWhen { cause, _ ->
                errorRecorder.logExceptionWithMessage(
                    "DataStorageHolderImpl#data", cause
                )
                delay(1000L)
                runCatching { clear() }.onFailure {
                    errorRecorder.logExceptionWithMessage("DataStorageHolderImpl#data", it)
                }
                true
            }

    override suspend fun migrate(
        accessToken: String?,
        refreshToken: String?
    ): Boolean {
        // If either token is null or empty, for example refreshToken "", parsing is skipped and
        // the result goes to the clear-and-return-false branch.
        val authState = if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) {
            null
        } else {
            validator.toAuthState(accessToken, refreshToken)
        }
        return when (authState) {
            null, ParseResult.Empty, ParseResult.ParseError -> {
                clear()
                false
            }
            is ParseResult.Success -> {
                save(authState.tokens)
                true
            }
        }
    }

    override suspend fun clear() {
        dataStore.updateData { clearedTokenStorageObject }
    }

    /**
     * The stored access token comes from info.description and the refresh token from
     * info.subtitle.
     */
    override suspend fun save(info: ParkingPermitInfo) {
        dataStore.updateData {
            TokenStorageObject(info.description, info.subtitle)
        }
    }

    /**
     * Overwrites only the access token with the given value, while the refresh token read from the
     * current data is kept.
     */
    override suspend fun removeToken(accessToken: String) {
        dataStore.updateData {
            TokenStorageObject(accessToken, it.refreshToken)
        }
    }

    public interface DataStore : DataStore2<TokenStorageObject>
}
