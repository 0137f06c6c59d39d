/*
 * Walks a linked chain of segments from start to the first segment whose id is at least id and
 * that is not removed. Where the chain ends, it creates and links segments with consecutive ids.
 * For example, start 3 and target 5 create 4 and then 5. Links are published by compare-and-set,
 * so concurrent walkers share a single successor. A closed marker ends the walk and is returned in
 * place of a segment.
 */
package unnamed

object SegmentUtils
{
    @JvmStatic
    fun <S : ListSegment<S>> findSegment(start: S, id: Long, createSegment: (Long, S) -> S): Any
    {
        var segment: S = start;

        while (segment.id < id || segment.isRemoved())
        {
            val next = LinkedNode.nextUpdater.get(segment);

            if (next == closedSymbol)
            {
                // the list has been closed
                return closedSymbol
            }

            var next2 = next as S?
            if (next2 == null)
            {
                // missing - create segment
                val newSegment: S = createSegment(segment.id + 1, segment);
                next2 = newSegment

                var success = false
                do
                {
                    if (LinkedNode.nextUpdater.compareAndSet(segment, null, next2))
                    {
                        // the new segment is now linked after the current one
                        if (segment.isRemoved()) segment.remove();
                        success = true
                        break
                    }

                    val stillNull = LinkedNode.nextUpdater.get(segment) == null
                    if(!stillNull) break;
                }
                while(true)

                // When another thread linked a successor first, the created segment is dropped and
                // the loop re-reads next from the same segment.
                if (!success) continue
            }

            segment = next2
        }

        return segment;
    }

    @JvmField
    val closedSymbol = BracketedString("CLOSED")
}
