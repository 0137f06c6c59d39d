/*
 * Applies a given opacity expression to the wrapped fill layer, so the layer's fill opacity can be
 * restyled by a single call.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayer

internal class FillOpacityUpdater(private val receiver: FillLayer) {
    suspend operator fun invoke(expression: Expression) {
        receiver.fillOpacity(expression)
    }
}
