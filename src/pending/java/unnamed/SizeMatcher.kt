package unnamed

import coil.size.c

interface SizeMatcher {
    /**
     * Implementations decide both checks; nothing here links matchesSize to isFullSize.
     */
    fun matchesSize(size: c): Boolean

    fun isFullSize(): Boolean
}
