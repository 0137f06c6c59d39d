/*
 * Turns each selected parking area, or its absence, into a fill opacity expression and forwards it
 * downstream, so the selected area is drawn solid and every other area faded.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking

import com.mapbox.maps.extension.style.expressions.generated.Expression

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature

import unnamed.SelectionStyleMapper
import kotlinx.coroutines.flow.FlowCollector

// Maps the selected parking area to the fill opacity expression of the layer.
class ListenForSelectionsCollector<T>(
    private val downstream: FlowCollector<Expression>,
    private val styler: SelectionStyleMapper
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // The value must be a ParkingAreaMapFeature or null; any other type fails this cast with a
        // ClassCastException before anything is emitted.
        val selection = value as ParkingAreaMapFeature?
        val expression: Expression = with(styler) {
            if (selection != null) {
                val id = selection.id
                val orderId = selection.orderId
                Expression.switchCase {
                    // A map feature counts as selected when its id equals the selection's id, or
                    // when its "orderId" property equals the selection's orderId.
                    any {
                        eq {
                            id()
                            literal(id)
                        }
                        eq {
                            get("orderId")
                            literal(orderId)
                        }
                    }
                    // The first literal is used for matching features and the second for all
                    // others. For example, if id 7 is selected, feature 7 gets 1.0 and every other
                    // feature gets 0.3.
                    literal(1.0)
                    literal(0.3)
                } ?: Expression.literal(0.3)
            } else {
                // With nothing selected, every area gets the same faded opacity.
                Expression.literal(0.3)
            }
        }

        downstream.emit(expression)
    }
}
