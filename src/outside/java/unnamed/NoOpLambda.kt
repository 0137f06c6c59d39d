/*
 * Composable-shaped callback over config, zoom state, composer and change flags that does nothing.
 */
package unnamed

import androidx.compose.runtime.Composer

class NoOpLambda : (AppConfig, ZoomState, Composer, Int) -> Unit {
    override fun invoke(point: AppConfig, zoom: ZoomState, composer: Composer, changed: Int) = Unit
}
