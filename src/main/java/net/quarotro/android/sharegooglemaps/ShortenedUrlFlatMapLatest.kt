/*
 * Turns a shortened map link into a stream that emits Loading first and then the coordinate
 * result, with the work running on the IO dispatcher; an exception is logged and ends the stream
 * without an error.
 */
package net.quarotro.android.sharegooglemaps

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import com.laimiux.lce.UC
import kotlinx.coroutines.Dispatchers
import unnamed.Coordinates
import unnamed.IncomingShareGeocoder
import unnamed.SingleEvent
import kotlinx.coroutines.flow.FlowCollector

suspend fun IncomingShareGeocoder.shortenedUrlFlatMapLatest(
    emit: FlowCollector<UC<SingleEvent<Coordinates>>?>,
    url: String,
) = emit.emitAll(
    flow<UC<SingleEvent<Coordinates>>?> { shortenedUrlToCoordinates(url, this) }
        .catch { logShortenedUrlFailure(it) }
        .onStart { this.emit(UC.Loading) }
        .flowOn(Dispatchers.IO),
)
