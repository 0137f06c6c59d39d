/*
 * Modifier node that publishes stringValue as the SemanticsProperties.z semantics property.
 * stringValue must be assigned before applySemantics runs.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties

class SemanticStringNode : Modifier.Node(), SemanticsProvider {
    lateinit var stringValue: String

    override fun applySemantics(builder: SemanticsSetter): Unit {
        val value = stringValue
        builder.setProperty(SemanticsProperties.z, value)
    }
}
