/*
 * A single-entry cache for horizontal offsets from a TextLayoutHolder2. Each lookup builds an
 * integer key from the index and flags. A matching key returns the stored offset; otherwise the
 * layout is queried. Only calls with usePrimary true overwrite the cached entry.
 */
package unnamed

class OffsetCache(val layout: TextLayoutHolder2) {
    var cachedKey: Int = -1
    var cachedOffset: Float = 0.0f

    fun getOffset(index: Int, isStart: Boolean, usePrimary: Boolean, forHorizontal: Boolean): Float {
        // key becomes 1 only for isStart lookups that fall exactly on a line's start or end; every
        // other lookup keeps 0.
        var key = 0
        if (isStart) {
            val lineNum = NavigationUtils.findLineAtOffset(layout.layout, index, isStart)
            key = if (index == layout.layout.getLineStart(lineNum) || index == layout.getLineEnd(lineNum)) 1 else 0
        }
        // Each index gets four slots so keys stay distinct. For index 5 with forHorizontal, key 0
        // gives 21 and key 1 gives 20; without forHorizontal they give 23 and 22.
        var keyOffset = index * 4
        keyOffset += if (forHorizontal) {
            if (key == 0) 1 else 0
        } else {
            if (key == 0) 3 else 2
        }
        return if (cachedKey == keyOffset) {
            this.cachedOffset
        } else {
            // forHorizontal chooses between the primary and secondary query, which is why it also
            // splits the key.
            val offsetValue = if (forHorizontal) {
                layout.getPrimaryHorizontal(index, isStart)
            } else {
                layout.getSecondaryHorizontal(index, isStart)
            }
            if (usePrimary) {
                cachedKey = keyOffset
                cachedOffset = offsetValue
            }
            offsetValue
        }
    }
}
