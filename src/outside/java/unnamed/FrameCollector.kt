package unnamed

import androidx.compose.runtime.o

/**
 * Prepends the composer's current-position frames to the delegate's frames.
 */
class FrameCollector(
    private val delegate: StackFrameSource,
    private val composer: o
) : StackFrameSource {
    override fun collectFrames(
        depth: Int?
    ): List<ComposeStackFrame> {

        // First get the delegate frames.
        val delegateFrames = delegate.collectFrames(null)

        val v = composer.v

        // If there was no position, then we have no data available so return just the delegate frames.
        if (v < 0) {
            return delegateFrames
        }

        // Worked out only after the negative-position check, so it never runs without a position.
        val parentSkipped = composer.G(v, composer.b)

        val sourceLocation = StackFrameFactory.create(composer, depth, v, parentSkipped)
        // Put the frames for the current position in front of the delegate frames.
        return sourceLocation + delegateFrames
    }
}
