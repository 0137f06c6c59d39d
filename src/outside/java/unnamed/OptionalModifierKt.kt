/*
 * Extension that adds a SelectionState-driven element to a modifier. A null resolver returns the
 * receiver unchanged. A FactorySelectionState appends BoundModifierElement directly. Any other
 * resolver goes through a composed modifier built with RememberedStateLambda.
 */
package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValueKt

/**
 * Composition local created through CompositionLocalFactory.create with DefaultFactoryLambda(1) as
 * its factory.
 */
@JvmField
val optionalModifierState: ProvidedLocal = CompositionLocalFactory.create(DefaultFactoryLambda(1))

@JvmName(name = "applyOptional")
fun Modifier.applyOptional(imageLoader: ShapeConfig, resolver: SelectionState?): Modifier {
    return if (resolver == null) {
        this
    } else if (resolver is FactorySelectionState) {
        then(BoundModifierElement(imageLoader, resolver))
    } else {
        ComposedModifierKt.composed(this, InspectableValueKt.a, RememberedStateLambda(resolver, imageLoader))
    }
}
