/*
 * Builds padding modifiers; the lateinit padding fields must be set before an apply method reads
 * them, or access throws.
 */
package unnamed

import androidx.compose.ui.Modifier

class PaddingBuilder : ComposeModifierAdapter {

    lateinit var startPadding: IntValueSource
    lateinit var endPadding: IntValueSource

    override fun applyStart(modifier: Modifier): Modifier {
        return modifier.then(StateSizeModifier(null, endPadding, 2))
    }

    override fun applyEnd(modifier: Modifier): Modifier {
        return modifier.then(StateSizeModifier(startPadding, null, 4))
    }

    /**
     * Returns a new element built only from the three specs.
     */
    override fun applySpecs(firstSpec: ItemSpec?, secondSpec: ItemSpec?, thirdSpec: ItemSpec?): Modifier {
        return ItemSpecElement(firstSpec, secondSpec, thirdSpec)
    }
}
