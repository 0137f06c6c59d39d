/*
 * Maps each motion scheme token to the matching spec from a MotionSpecProvider. currentSpec first
 * reads the provider from its composition local through the composer, then delegates to
 * selectSpec.
 */
package unnamed

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer

public fun <T> selectSpec(specs: MotionSpecProvider, tokens: MotionSchemeKeyTokens): MotionSpec<T> = when (tokens) {
    MotionSchemeKeyTokens.DefaultSpatial -> specs.defaultSpatial()
    MotionSchemeKeyTokens.FastSpatial -> specs.fastSpatial()
    MotionSchemeKeyTokens.SlowSpatial -> specs.slowSpatial()
    MotionSchemeKeyTokens.DefaultEffects -> specs.defaultEffects()
    MotionSchemeKeyTokens.FastEffects -> specs.fastEffects()
    MotionSchemeKeyTokens.SlowEffects -> specs.slowEffects()
}

/** Resolves the spec for [tokens] from the motion spec provider current in [composer]. */
public fun currentSpec(tokens: MotionSchemeKeyTokens, composer: Composer?): MotionSpec<Any?> {
    // The composer must be non-null; a null composer makes !! throw NullPointerException.
    val specProvider = composer!!.consume(MotionLocals.localMotionSpecProvider) as MotionSpecProvider
    return selectSpec(specProvider, tokens)
}
