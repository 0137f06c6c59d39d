/*
 * Handles a changed list by storing the session key on the activity. It then queries the
 * repository's client for that session, maps the response using the list, and subscribes with
 * separate success, error and completion handlers.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class TypeListHandler(val invoke: ParkingActivity, val parkingSessionKey: Long): Function1<Any?, Unit> {
    override fun invoke(anyChanged: Any?) {
        val result: List<*> = anyChanged as List<*>
        val parkingActivity = invoke
        parkingActivity.isLoadingSubject = parkingSessionKey
        val repository = parkingActivity.repository
        repository.client.queryHttpResponseTemp(parkingSessionKey).map(ParkingAreaCopier(result)).doOnNext(ParkingAreaSubscriber(repository)).subscribe(SuccessConsumer(), ErrorConsumer(), CompletionAction())
    }
}
