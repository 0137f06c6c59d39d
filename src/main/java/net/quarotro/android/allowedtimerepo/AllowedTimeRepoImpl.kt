/*
 * Fetches allowed parking time through AllowedTimeApi and reduces the answer to an
 * AllowedTimeState. The request is converted with toRequest and posted together with the parking
 * area id. A successful body is mapped by toAllowedTimeState. An unsuccessful response, an empty
 * body, a JSON data error and an I/O error all become None, and only the two exceptions are
 * logged.
 */
package net.quarotro.android.allowedtimerepo

import com.squareup.moshi.JsonDataException
import java.io.IOException
import unnamed.AllowedTimeApi
import unnamed.AllowedTimeRequest
import unnamed.CrashlyticsLogger
import unnamed.Logger2
import unnamed.toRequest

class AllowedTimeRepoImpl(
   private val client: AllowedTimeApi,
   private val errorRecorder: CrashlyticsLogger,
) {
   suspend fun fetchAllowedMinutes(allowedTimeRequest: AllowedTimeRequest): AllowedTimeState {
      try {
         val networkRequest = allowedTimeRequest.toRequest()

         val response = client.postAllowedMinutes(
            parkingAreaId = allowedTimeRequest.parkingAreaId,
            request = networkRequest
         )
         // HTTP failures return None without logging, so callers cannot tell them apart from a
         // response that sets no limits.
         if (!response.isSuccessful) {
            return AllowedTimeState.None
         }

         val result = response.body() ?: return AllowedTimeState.None

         return result.toAllowedTimeState()
      } catch (e: JsonDataException) {
         errorRecorder.logExceptionWithMessage(
            "AllowedTimeRepoImpl,fetchAllowedMinutes() got JsonDataException",
            e
         )

         return AllowedTimeState.None
      } catch (e: IOException) {
         Logger2.forest.errorThrowableMessage(e, "AllowedTimeRepoImpl,fetchAllowedMinutes() failed")

         return AllowedTimeState.None
      }
   }
}
