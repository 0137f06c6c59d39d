package net.quarotro.android.mvi

import android.security.keystore.UserNotAuthenticatedException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import unnamed.LoadResult

/**
 * The flow always emits loading = true first and loading = false last, with exactly one data or
 * error result in between.
 */
fun <T : Any> ErrorProvider.safelyFlowNetwork(
    unknownError: Error?, // Optional custom error for unknown error scenarios
    networkRequest: suspend () -> T? // Suspended network request
) = flow<LoadResult<T>> {

    // Initiate loading state
    emit(LoadResult(loading = true))

    // Execute network request and obtain result
    val result = safelyRequestNetworkResult(
        unknownError,
        networkRequest,
    )

    // Handling success case
    result.data?.let { data ->
        emit(LoadResult<T>(result = data))
    } ?: run {

        // Handling error case
        result.error?.let { error ->
            emit(LoadResult(error = error))
        } ?: run {
            // This is reached when the request returned null as its data and no error was set.
            emit(LoadResult(error = ErrorProvider.CommonErrors.UNKNOWN_ERROR)) // Fallback for unknown error
        }
    }

    // End loading state
    emit(LoadResult(loading = false))

}.flowOn(errorFlow)

// A function that safely requests a network result, handling various exceptions.
suspend fun <T : Any> safelyRequestNetworkResult(
    unknownError: Error?, // Optional custom error for unknown error scenarios
    request: suspend () -> T? // The suspended network request function
): APIResult<T> =
    try {
        // Attempt to execute the network request and retrieve its result
        APIResult(data = request())
    } catch (e: HttpException) {
        // Handle HTTP exceptions here
        if (e.code() == 401) { //UnAuthorized
            // A 401 always maps to UNAUTHORIZED, even when a custom unknownError is given.
            APIResult(
                error = ErrorProvider.CommonErrors.UNAUTHORIZED
            )
        } else {
            // Any other HTTP status falls back to the caller's error, or to UNKNOWN_ERROR when
            // that is null.
            APIResult(
                error = unknownError ?: ErrorProvider.CommonErrors.UNKNOWN_ERROR
            )
        }
    } catch (e: UserNotAuthenticatedException) {
        // This catch comes before the IOException and Exception branches, so keystore
        // authentication failures are reported as UNAUTHORIZED rather than as unknown.
        APIResult(
            error = ErrorProvider.CommonErrors.UNAUTHORIZED
        )
    } catch (e: TimeoutException) {
        // Handle network timeout exception
        APIResult(
            error = ErrorProvider.CommonErrors.NETWORK_TIMEOUT
        )
    } catch (e: SocketTimeoutException) {
        // Handle socket timeout exception
        APIResult(
            error = ErrorProvider.CommonErrors.NETWORK_TIMEOUT
        )
    } catch (e: ConnectException) {
        // Handle connection exception
        APIResult(
            error = ErrorProvider.CommonErrors.NETWORK_TIMEOUT
        )
    } catch (e: IOException) {
        // Handle input-output exception
        APIResult(
            error = ErrorProvider.CommonErrors.NETWORK_TIMEOUT
        )
    } catch (e: Exception) {
        // Handle any other exceptions
        APIResult(
            error = unknownError ?: ErrorProvider.CommonErrors.UNKNOWN_ERROR
        )
    } catch (e: Throwable) {
        // Catch any throwable
        APIResult(
            error = unknownError ?: ErrorProvider.CommonErrors.UNKNOWN_ERROR
        )
    }
