package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Column with optional top and bottom slots above end-aligned main content.
 */
class TwoSlotCardLambda(
    val topContent: Function2<androidx.compose.runtime.a, Int, Unit>?,
    val bottomContent: Function2<androidx.compose.runtime.a, Int, Unit>?,
    containerColor: Long,
    val topContainerColor: Long,
    val bottomContainerColor: Long,
    val contentColor: Long,
    val contentLambda: ComposableLambdaImpl,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as androidx.compose.runtime.a
        val changed = (arg1 as Number).toInt()
        // Skipped when the low two bits of changed are 2 and composition is not forced.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val modifier = PaddingModifiers.paddingWith(androidx.compose.ui.d.a.a, ConfigSection.padding)
            val measurePolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                Alignments.start, composer, 0
            )
            val keyHash = composer.J()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                ComposerChecks.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setCompositeHash = ComposeUiNode.Companion.j
            // The composite hash is written only on insert or when it differs, to avoid needless
            // node updates.
            if (composer.f() || composer.y() != keyHash) {
                CompositeHashUpdater.update(keyHash, composer, keyHash, setCompositeHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, materialized, setModifier)
            // The group keys must stay paired and distinct, so the present and absent branches of
            // each slot never share slot-table state.
            composer.O(346092326)
            composer.I()
            val topContent = this.topContent
            if (topContent == null) {
                composer.O(346396529)
            } else {
                composer.O(346396530)
                val textStyle = TextStyleResolver.resolve(TextStyleConfig.topSlot, composer)
                val slot = ComposableLambdas.rememberLambda(71284337, TopSlotContent(topContent), composer)
                ContentStyleProvider.provide(topContainerColor, textStyle, slot, composer, 384)
            }
            composer.I()
            val bottomContent = this.bottomContent
            if (bottomContent == null) {
                composer.O(347174009)
            } else {
                composer.O(347174010)
                val textStyle = TextStyleResolver.resolve(TextStyleConfig.bottomSlot, composer)
                val slot = ComposableLambdas.rememberLambda(705583346, BottomSlotContent(bottomContent), composer)
                ContentStyleProvider.provide(bottomContainerColor, textStyle, slot, composer, 384)
            }
            composer.I()
            // Inner box aligns the main content to the end of the column.
            val alignModifier = AlignModifier(Alignments.end)
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = composer.J()
            val boxLocalMap = composer.o()
            val boxModifier = ComposedModifierKt.c(composer, alignModifier)
            if (composer.k() == null) {
                ComposerChecks.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, boxLocalMap, setLocalMap)
            if (composer.f() || composer.y() != boxKeyHash) {
                CompositeHashUpdater.update(boxKeyHash, composer, boxKeyHash, setCompositeHash)
            }
            NodeUpdater.set(composer, boxModifier, setModifier)
            val contentStyle = TextStyleResolver.resolve(TextStyleConfig.body, composer)
            ContentStyleProvider.provide(contentColor, contentStyle, contentLambda, composer, 0)
            // Two ends: the box first, then the column.
            composer.s()
            composer.s()
        } else {
            composer.H()
        }
        return Unit
    }
}
