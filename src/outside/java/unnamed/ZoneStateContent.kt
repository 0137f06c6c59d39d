/*
 * Renders one UiState inside a single layout node built with a box measure policy and a
 * spring-scroll modifier, as a composable lambda taking the state, the Composer and change bits.
 * ErrorFetching shows an error screen wired to actions.retryCallback(), Success shows a PriceBlock
 * wired to actions.chooserCallback(), and Loading and Disabled emit empty groups. When the change
 * bits allow skipping, the whole node is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ZoneStateContent(
    val actions: DurationChooserCallbackContract
) : Function3<UiState, Composer, Int, Unit> {
    override fun invoke(
        targetState: UiState,
        composer: Composer,
        changed: Int
    ) {
        // When bits 1–2 of changed are clear, they are filled from composer.changed(targetState): 4 or
        // 2.
        val anim: Int = if ((changed and 6) == 0) {
            changed or if (composer.changed(targetState)) 4 else 2
        } else {
            changed
        }

        // The body may be skipped only when (anim and 0x13) equals 18: anim = 0x12 can skip, while
        // 0x14 (targetState changed) gives 0x10 and runs.
        if (composer.shouldExecute((anim and 0x13) != 18, anim and 1)) {
            val modifier = SpringScrollModifiers.springScroll(
                modifier = Modifier,
                flingDecayAnimation = null,
                maxScale = 3
            )
            val measurePolicy = BoxMeasurePolicy.create(
                BoxAlignments.Companion.contentAlignment,
                false
            )
            // The key hash, locals map and materialized modifier are read before the node opens
            // and are written into it below.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                // Runs before any node work when composer.applier returns null.
                ComposeApplierErrors.invalidApplier()
            }
            // A new node is created from ComposeUiNode.Constructor while inserting; otherwise the
            // existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals, key hash and modifier are pushed into the current node
            // before its children are composed.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)

            // Each branch sits between composer.startReplaceGroup(key) and composer.endReplaceGroup(). Keep these paired and
            // give each branch its own key.
            when (targetState) {
                UiState.ErrorFetching -> {
                    composer.startReplaceGroup(1990481027)

                    ParkingScreens.errorScreen(
                        0,
                        composer,
                        null,
                        actions.retryCallback()
                    )

                    composer.endReplaceGroup()
                }

                // Loading and Disabled still open and close their own group, so the node is
                // emitted with no children.
                UiState.Loading -> {
                    composer.startReplaceGroup(1990483601)
                    composer.endReplaceGroup()
                }

                is UiState.Success -> {
                    composer.startReplaceGroup(1575532600)

                    val data = targetState.data
                    // The service-fee flag is true exactly when data.serviceFeeAmount is non-null.
                    PriceBlock(
                        data,
                        data.serviceFeeAmount != null,
                        false,
                        actions.chooserCallback(),
                        null,
                        null,
                        false,
                        composer,
                        384,
                        112
                    )

                    composer.endReplaceGroup()
                }

                UiState.Disabled -> {
                    composer.startReplaceGroup(1990496881)
                    composer.endReplaceGroup()
                }

                else -> {
                    // Any other UiState throws instead of composing.
                    throw ComposerErrors.noMatchingBranch(composer, 1990479814)
                }
            }

            // Closes the node opened by startReusableNode, after whichever branch ran.
            composer.endNode()
        } else {
            // Skipping keeps the node and its children from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
