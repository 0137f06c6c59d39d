/*
 * Composes the home map's MainContainer with the fragment's Mapbox helper and the controller. Its
 * modifier is tagged for tests and given a semantics block. The block is created once and kept in
 * the composer's remembered slot, so recompositions reuse the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.homemap.ui.MainContainer
import net.quarotro.android.mvp.homemap.mapboxintegration.HomeMapboxWrapperFragment

/**
 * Composes the home map main container of [fragment].
 */
class MainContainerContent(
    @JvmField val fragment: HomeMapboxWrapperFragment,
    @JvmField val controller: ParkingScreenCallbacks
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, i: Int) {
        // The body is skipped with skipToGroupEnd when the changed flags report no change, that is
        // when i and 3 equals 2.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            val helper = fragment.mapboxHelper
            val target = ModifierTags.testTag(
                androidx.compose.ui.Modifier.Companion,
                "HomeMapboxWrapperFragment.MainContainer"
            )
            // Remembered semantics block
            var properties = composer.rememberedValue()
            // Empty marks a slot that was never written; only then is the block created and
            // stored.
            if (properties === androidx.compose.runtime.Composer.Empty) {
                properties = SemanticsBlock(1)
                composer.updateRememberedValue(properties)
            }
            @Suppress("UNCHECKED_CAST")
            val paid = ClickableModifier2.semantics(target, false, properties as Function1<Any?, Unit>)

            MainContainer(helper, controller, paid, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
