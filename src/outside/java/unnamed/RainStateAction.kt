/*
 * Passes the String value of an Expected result to RainStateApplier.a.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.maps.extension.compose.style.precipitations.RainStateApplier

internal class RainStateAction : Expected.Action<String> {
    override fun run(value: String) {
        RainStateApplier.a(value)
    }
}
