package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Constant destination bodies of the main container nav graph. They capture nothing, so one
 * instance serves every composition.
 */
internal object MainContainerComposables {
    /**
     * Body of the start destination (rootRoute). It draws nothing: the home map is drawn by the
     * sheet layout's content around the nav host, and it shows while this destination is on top.
     */
    val rootContent: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        { _, _, _, _ -> }
}
