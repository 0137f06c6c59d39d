/*
 * Builds Moshi's ErrorResponse adapter once, at construction, so every parse reuses the same
 * adapter.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import net.quarotro.android.parkinghistory.repo.declaration.models.ErrorResponse

class ErrorResponseParser(moshi: Moshi) {
    val errorResponseAdapter: JsonAdapter<ErrorResponse> = moshi.adapter(ErrorResponse::class.java)
}
