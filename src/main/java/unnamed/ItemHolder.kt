package unnamed

import androidx.compose.runtime.RecomposeScope

/**
 * What a fade-in/fade-out host remembers between compositions: the key it shows now, the items
 * still on screen (the current one and those animating out) and the recompose scope of the host.
 */
class ItemHolder<T> {
    var current: Any? = Any()
    var items = mutableListOf<FadeInFadeOutAnimationItem<T>>()
    var scope: RecomposeScope? = null

    /**
     * Drops the item of [key] once its exit animation has ended, unless it became current again,
     * and recomposes the host without it.
     */
    fun removeItem(key: T) {
        if (key != current) {
            items.removeAll { it.key == key }
            scope?.invalidate()
        }
    }
}
