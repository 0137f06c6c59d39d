/*
 * Two-method contract for testing a coil Size and reporting full-size status.
 */
package unnamed

import coil.size.Size

interface SizeMatcher {
    fun matchesSize(size: Size): Boolean

    fun isFullSize(): Boolean
}
