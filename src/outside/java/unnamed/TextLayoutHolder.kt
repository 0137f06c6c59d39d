package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle

/**
 * Caches multi-paragraph intrinsics for a styled text and builds them again only when needed.
 */
class TextLayoutHolder(
    private val text: AnnotatedString,
    private val textStyle: TextStyle,
    private val softWrap: Boolean,
    internal val density: PxDpSpConverter,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val placeholders: List<AnnotatedString.Range<Placeholder>>,
) {
    /**
     * Holds the direction of the last build, and is set only when the layout is built again.
     */
    private var layoutDirection: LayoutDirection? = null
    internal var cachedLayout: MultiParagraphIntrinsics? = null

    private val minLines: Int = 1
    private val maxLines: Int = Int.MAX_VALUE
    private val overflow: Int = 1

    fun layoutFor(direction: LayoutDirection) {
        var layout = cachedLayout
        // Builds again in three cases: there is no cached layout, the direction has changed, or
        // the resolved fonts are stale. For example, a second call with the same direction and
        // fresh fonts reuses the cache.
        if (layout == null || direction != layoutDirection || layout.hasStaleResolvedFonts) {
            layoutDirection = direction
            layout = MultiParagraphIntrinsics(
                text,
                textStyle.resolveTextDirection(direction),
                placeholders,
                density,
                fontFamilyResolver,
            )
        }
        cachedLayout = layout
    }
}
