package unnamed

import android.text.SegmentFinder

/**
 * Wraps a [WhitespaceSkippingIterator] in a [SegmentFinder] which just maps each method call to the
 * corresponding method in the [delegate].
 */
class DelegatingSegmentFinder(val delegate: WhitespaceSkippingIterator): SegmentFinder() {

    /**
     * Offsets go to the delegate unchanged, and its results are returned as is, including any
     * end-of-text value.
     */
    override fun nextEndBoundary(offset: Int): Int {
        return delegate.previousNonWhitespaceEnd(offset)
    }

    override fun nextStartBoundary(offset: Int): Int {
        return delegate.previousNonWhitespace(offset)
    }

    override fun previousEndBoundary(offset: Int): Int {
        return delegate.nextNonWhitespaceEnd(offset)
    }

    override fun previousStartBoundary(offset: Int): Int {
        return delegate.nextNonWhitespace(offset)
    }

}
