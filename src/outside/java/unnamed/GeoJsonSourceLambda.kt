/*
 * Holds two unrelated single-argument lambdas, chosen by kind.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.c
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class GeoJsonSourceLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 ignores the transition scope and returns c applied to tweenSpec(700).
        0 -> {
            p1 as AnimatedContentTransitionScope<*>?
            c(tweenSpec(700))
        }
        else -> {
            // Any other kind only casts the GeoJsonSource builder and returns Unit without
            // changing it.
            p1 as GeoJsonSource.Builder
            Unit
        }
    }
}
