/*
 * Holds a state holder starting at 0 and a FontRequest-keyed cache.
 */
package unnamed

import androidx.compose.ui.text.font.k

internal class FontCache {
    private val typefaceState: StateHolder = StateHolder(0)

    private val fontCache = LruCache3<FontRequest, k>(16)
}
