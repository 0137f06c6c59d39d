/*
 * Turns a Mapbox Expected of any types into an untyped result, suspending.
 */
package unnamed

import com.mapbox.bindgen.Expected

interface ExpectedResultHandler {
    suspend fun handleExpected(expected: Expected<*, *>): Any?
}
