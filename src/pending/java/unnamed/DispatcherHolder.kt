package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Holds an optional change callback and the IO scheduler.
 */
class DispatcherHolder {

    var onChange: FunctionReferenceImpl? = null

    val ioDispatcher = Schedulers2.IO

}
