/*
 * Stores the handler given to collectContent for subclasses to read. state holds an optional Job.
 */
package unnamed

import kotlinx.coroutines.Job

abstract class AbstractEventSink(val scope: AppConfig) : ContentCollector {
    var state: Job? = null
    var handler: (suspend (FirstNoteSource, PointerInputChange) -> Unit)? = null
    final override fun collectContent(handler: suspend (FirstNoteSource, PointerInputChange) -> Unit) {
        this.handler = handler
    }

}
