/*
 * Suspending fetch keyed by a TimeSpec, an optional vehicle and an optional account, with an
 * untyped result.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

interface AccountRepository {

    suspend fun fetch(timeSpec: TimeSpec, vehicle: Vehicle2?, account: Account?) : Any?
}
