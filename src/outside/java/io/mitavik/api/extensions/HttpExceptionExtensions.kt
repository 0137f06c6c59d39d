package io.mitavik.api.extensions

import com.google.gson.Gson

import io.mitavik.api.shared.models.ApiError
import io.mitavik.api.shared.repo.Repo
import io.mitavik.api.utils.Error
import io.mitavik.utils.extensions.isNotNullOrBlank

import java.io.IOException
import java.security.spec.InvalidParameterSpecException

import retrofit2.HttpException

const val PHXXCode = "PHXX"
private const val LEGACY_PM_ERROR_MESSAGE = "PmErrorMessage"
private const val PM_ERROR_MESSAGE = "pmerrormessage"

/**
 * Extension function to fetch the error message from the PHXX response headers, paired with the status code.
 * The legacy header takes precedence over the lowercase one.
 */
fun HttpException.getPhxxError(): Error {
    // A missing response and missing or blank headers both raise InvalidParameterSpecException, so
    // callers can fall back to another error source.
    val headers = this.response()?.headers() ?: throw InvalidParameterSpecException()
    val pmErrorMessage = headers[PM_ERROR_MESSAGE]
    val pmErrorMessageWithCamelCase = headers[LEGACY_PM_ERROR_MESSAGE]
    return when {
        // The camel-case header is checked first, so it wins when both are present and non-blank.
        pmErrorMessageWithCamelCase.isNotNullOrBlank() -> {
            Error(this.statusCode, pmErrorMessageWithCamelCase as String)
        }

        pmErrorMessage.isNotNullOrBlank() -> {
            Error(this.statusCode, pmErrorMessage as String)
        }

        else -> {
            throw InvalidParameterSpecException()
        }
    }
}

/**
 * Extension function to fetch the error message and code from the error body of the response.
 */
@Throws(IOException::class)
fun HttpException.getError(gson: Gson): Error {
    // Reading errorBody consumes it, so a second call on the same exception gets nothing.
    val data = this.response()?.errorBody()?.string() ?: throw InvalidParameterSpecException()
    val storedError: ApiError = gson.fromJson(data, ApiError::class.java) ?: throw InvalidParameterSpecException()
    // A body that parses but has no errorCode is treated like a missing body.
    storedError.errorCode ?: throw InvalidParameterSpecException()
    return storedError.toError()
}

/**
 * Default API error message paired with the HTTP status code prefixed by "PM-"
 */
val HttpException.statusCodeError
    get() = Error(
        errorCode = "PM-${this.code()}",
        message = Repo.getDefaultAPIError().message
    )

/**
 * Returns status code embedded with Phxx code
 */
val HttpException.statusCode: String
    get() = "$PHXXCode-${this.code()}"
