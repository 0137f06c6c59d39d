/*
 * Maps a Retrofit response to its body cast as MigrationCompletedResponse, yielding null when the
 * body is null.
 */
package unnamed

import net.quarotro.android.epclient.web.data.migrations.MigrationCompletedResponse
import retrofit2.Response

class MigrationResponseMapper : (Response<*>) -> MigrationCompletedResponse? {
    override fun invoke(response: Response<*>): MigrationCompletedResponse? =
        response.body() as MigrationCompletedResponse?
}
