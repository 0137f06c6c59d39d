/*
 * Abstract cursor over the inclusive range from..to, advanced one step per next call.
 */
package unnamed;

public abstract class LongRangeIterator implements LongCursor {

    public final long from;

    public final long to;

    public long current;

    public LongRangeIterator(final long from, final long to) {
        this.from = from;
        this.to = to;
        // The cursor starts one below from, so the first next lands on from; for from 3 and to 4,
        // next returns true, true, false.
        this.current = from - 1L;
    }

    @Override
    public final boolean next() {
        long advanced = this.current + 1;
        this.current = advanced;
        return !(advanced > this.to);
    }

}
