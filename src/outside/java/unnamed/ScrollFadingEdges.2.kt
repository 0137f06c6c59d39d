// Piece of unnamed/ScrollFadingEdges.kt: the one-list fading edges wait for FadingEdgesFactory
// and ColorUtils2.fadeColor (both declared nowhere). They belong inside object ScrollFadingEdges, before the many-state
// scrollFadingEdges, with the imports androidx.compose.foundation.lazy.LazyListState and androidx.compose.ui.composed:
// (src/outside's ColorUtils2.kt is compose ui graphics' Color (packed ULong, its red/green/blue/alpha), which
// has no fadeColor member; FadingEdgesFactory's drawing is in no file of the tree, and its caller fixes neither it nor
// the colour.)
    /**
     * Applies fading edges to a lazy list with the given [state].
     */
    fun Modifier.scrollFadingEdges(
        state: LazyListState
    ): Modifier {
        // The factory gets the shared fade colour and 20 as its size argument.
        return this.composed(factory = FadingEdgesFactory(state, ColorUtils2.fadeColor, 20))
    }

