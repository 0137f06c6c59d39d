/*
 * Fetches allowed children for a parking area by posting plate and phone to the API and mapping
 * the body. Failures, empty bodies and JSON or I/O errors all collapse to a null result.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonDataException
import unnamed.AllowedChildMapper
import unnamed.AllowedChildRequest
import unnamed.AllowedChildResponse
import unnamed.AllowedChildrenApi
import unnamed.CrashlyticsLogger
import unnamed.Logger2
import java.io.IOException

class AllowedChildRepoImpl(
    private val client: AllowedChildrenApi,
    private val errorRecorder: CrashlyticsLogger
) {
    suspend fun fetchAllowedChildren(input: AllowedChildRequest): AllowedChildResponse? {
        return try {
            val response = client.postAllowedChildren(
                input.parkingAreaId,
                AllowedChildClientRequest(
                    licensePlate = input.licensePlate,
                    phoneNumber = input.phoneNumber
                )
            )

            // A non-successful response returns null without reading the body.
            if (response.isSuccessful.not()) {
                return null
            }

            val body = response.body()
            // A successful response with no body also yields null.
            if (null == body) {
                null
            } else
                AllowedChildMapper.toAllowedChildList(body)
        } catch (e: JsonDataException) {
            // Malformed JSON is reported to the error recorder, and I/O failures are only logged;
            // any other exception propagates to the caller.
            errorRecorder.logExceptionWithMessage("AllowedChildRepoImpl,fetchAllowedMinutes() got JsonDataException", e)
            null
        } catch (e: IOException) {
            Logger2.forest.errorThrowableMessage(e, "AllowedChildRepoImpl,fetchAllowedChildren() failed")
            null
        }
    }
}
