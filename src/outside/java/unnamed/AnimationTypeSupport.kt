/*
 * Compose tooling animation that always reports the UNSUPPORTED type and exposes its empty id set
 * as its animation object.
 */
package unnamed

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class AnimationTypeSupport : ComposeAnimation {

    val ids: Set<Int> = emptySet()

    override val type: ComposeAnimationType
        get() = ComposeAnimationType.UNSUPPORTED

    override val animationObject: Any
        get() = ids

    companion object {
        /** Whether the tooling library in use knows the UNSUPPORTED animation type. */
        @JvmField
        val hasUnsupportedType: Boolean =
            ComposeAnimationType.values()
                .any { type -> type.name == "UNSUPPORTED" }
    }
}
