package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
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
        // When bits 1–2 of changed are clear, they are filled from composer.N(targetState): 4 or
        // 2.
        val anim: Int = if ((changed and 6) == 0) {
            changed or if (composer.N(targetState)) 4 else 2
        } else {
            changed
        }

        // The second argument is false only when bits 0x13 of anim equal 18. For example, anim
        // 0x12 makes it false, while anim 0x16 keeps it true.
        if (composer.q(anim and 1, (anim and 0x13) != 18)) {
            val modifier = SpringScrollModifiers.springScroll(
                modifier = Modifier,
                flingDecayAnimation = null,
                maxScale = 3
            )
            val measurePolicy = BoxMeasurePolicy.create(
                BoxAlignments.Companion.contentAlignment,
                false
            )
            val compositeKeyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                // Runs before any node work when composer.k() returns null.
                ComposeApplierErrors.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            NodeUpdater.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.j)
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.k)
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)

            // Each branch sits between composer.O(key) and composer.I(). Keep these paired and
            // give each branch its own key.
            when (targetState) {
                UiState.ErrorFetching -> {
                    composer.O(1990481027)

                    ParkingScreens.errorScreen(
                        0,
                        composer,
                        null,
                        actions.retryCallback()
                    )

                    composer.I()
                }

                // Loading and Disabled show nothing inside their pair.
                UiState.Loading -> {
                    composer.O(1990483601)
                    composer.I()
                }

                is UiState.Success -> {
                    composer.O(1575532600)

                    val data = targetState.data
                    // The second argument is true only when serviceFeeAmount is present.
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

                    composer.I()
                }

                UiState.Disabled -> {
                    composer.O(1990496881)
                    composer.I()
                }

                else -> {
                    // Any UiState not matched above ends here with a throw.
                    throw ComposerErrors.noMatchingBranch(composer, 1990479814)
                }
            }

            composer.s()
        } else {
            composer.H()
        }
    }
}
