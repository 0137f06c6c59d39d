package unnamed

import kotlin.String

interface ContentSource {

    /**
     * Supplies the route shown; getTitle may return null.
     */
    fun getContent(): TypeSelectorRoute

    fun reset()

    fun getTitle(): String?

}
