/*
 * Declares a scope type that adds nothing to AnimationScope beyond its own name.
 */
package unnamed

interface AnimatedContentScope : AnimationScope
