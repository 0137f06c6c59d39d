/*
 * Builds navigation options from a NavOptionsBuilder lambda, copying its flags into the builder's
 * inner builder and choosing a route-based or an id-based pop-up target; the class is also a
 * Transformer that casts its input to ByteArray.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavOptionsFactory() : Transformer {

    constructor(i: Int) : this()

    // Passes byte array values through unchanged.
    override fun apply(o: Any?): Any? {
        // A non-null value of another type fails here with ClassCastException.
        return o as ByteArray?
    }

    companion object {
        @JvmField
        val INSTANCE = NavOptionsFactory(0)

        @JvmStatic
        fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
            val options = NavOptionsBuilder()
            // Runs the caller's lambda on a fresh NavOptionsBuilder first, so every value read
            // below reflects what the lambda set.
            optionsBuilder.invoke(options)
            val builder = options.builder
            builder.singleTop = options.launchSingleTop
            builder.restoreState = options.restoreState
            val popUpToRoute = options.popUpToRoute
            // A non-null route wins and popUpToId becomes -1; otherwise the id is kept and the
            // route cleared, so only one target is carried forward.
            if (popUpToRoute != null) {
                // Note: the popUpToId is being actually ignored when popUpToRoute is not null.
                builder.popUpToRoute = popUpToRoute
                builder.popUpToId = -1
                builder.popUpToInclusive = options.popUpToInclusive
                builder.popUpToSaveState = options.popUpToSaveState
            } else {
                builder.popUpToId = options.popUpToId
                builder.popUpToRoute = null
                builder.popUpToInclusive = options.popUpToInclusive
                builder.popUpToSaveState = options.popUpToSaveState
            }
            val route = builder.popUpToRoute
            val navOptions: NavOptions
            if (route != null) {
                navOptions = NavOptions(
                    builder.singleTop, builder.restoreState,
                    "android-app://androidx.navigation/".plus(route).hashCode(),
                    builder.popUpToInclusive, builder.popUpToSaveState,
                    builder.enterAnim, builder.exitAnim
                )
                navOptions.popUpToRoute = route
            } else {
                // Without a route, the id set by the lambda is passed directly, with the same
                // flags and animations.
                navOptions = NavOptions(
                    builder.singleTop, builder.restoreState,
                    builder.popUpToId, builder.popUpToInclusive, builder.popUpToSaveState,
                    builder.enterAnim, builder.exitAnim
                )
            }
            return navOptions
        }
    }
}
