/*
 * Holds an optional Boolean change callback and the RxJava IO scheduler.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class DispatcherHolder {

    var onChange: ((Boolean) -> Unit)? = null

    val ioDispatcher: Scheduler = Schedulers.io()

}
