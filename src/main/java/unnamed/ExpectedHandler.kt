/*
 * Suspending handler turning any Mapbox Expected into an untyped result.
 */
package unnamed

import com.mapbox.bindgen.Expected

internal interface ExpectedHandler {
    suspend fun handle(expected: Expected<*, *>): Any?
}
