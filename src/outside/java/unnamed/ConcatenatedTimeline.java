/*
 * Presents several child timelines as one media3 timeline. Every method casts this to
 * PlaylistTimeline and reads its per-child arrays (timelines, uids, firstWindowIndices,
 * firstPeriodIndices) and its childIndexByUid map. A global window or period index is resolved to
 * the child that owns it, the call is delegated with that child's offset subtracted, and the
 * answer is shifted back. Uids are composite Pairs of a child uid and a child-level uid. Moving
 * across children follows either plain order or the shuffle order through getNextChildIndex.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;

public abstract class ConcatenatedTimeline extends Timeline {

    public static final int DEFAULT_INDEX       = 0;
    /**
     * Child order used whenever shuffled is true; its length fixes childCount at construction.
     */
    public final RandomSequence shuffleOrder;
    public final int childCount;

    public ConcatenatedTimeline(RandomSequence shuffleOrder) {
        this.shuffleOrder   = shuffleOrder;
        this.childCount     = shuffleOrder.getLength();
    }

    /**
     * First window overall: starting from child 0, or from the shuffle order's first value, it
     * skips children whose p() is true and offsets the first remaining child's a(shuffled) by that
     * child's first window index. The result is -1 if no child remains or there are no children.
     */
    @Override
    public final int a(boolean shuffled) {
        if (this.childCount != 0) {
            int childIndex;
            if (shuffled) {
                childIndex = this.shuffleOrder.firstValue();
            } else {
                childIndex = 0;
            }
            do {
                PlaylistTimeline playlist = (PlaylistTimeline) this;
                Timeline[] timelines = playlist.timelines;
                if (!timelines[childIndex].p()) {
                    int firstWindowIndex = playlist.firstWindowIndices[childIndex];
                    return timelines[childIndex].a(shuffled) + firstWindowIndex;
                }
                childIndex = getNextChildIndex(childIndex, shuffled);
            } while (childIndex != -1);
        }
        return -1;
    }

    /**
     * Non-Pair input, an unknown child uid, or a period the child cannot find each yield -1.
     * Example: a child starting at period 3 that reports local period 2 gives 5.
     */
    @Override
    public final int b(Object obj) {
        if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            Object childUid = pair.first;
            Object periodUid = pair.second;
            PlaylistTimeline playlist = (PlaylistTimeline) this;
            Integer num = playlist.childIndexByUid.get(childUid);
            int childIndex;
            if (num == null) {
                childIndex = -1;
            } else {
                childIndex = num;
            }
            if (childIndex != -1) {
                int periodIndex = playlist.timelines[childIndex].b(periodUid);
                if (periodIndex != -1) {
                    return playlist.firstPeriodIndices[childIndex] + periodIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Mirror of a from the end. It walks back by previousOf when shuffled, or by decrement
     * otherwise, and returns the first non-skipped child's c(shuffled) plus its offset, or -1.
     */
    @Override
    public final int c(boolean shuffled) {
        int childIndex = this.childCount;
        if (childIndex != 0) {
            RandomSequence shuffleOrder = this.shuffleOrder;
            if (shuffled) {
                childIndex = shuffleOrder.lastValue();
            } else {
                childIndex--;
            }
            do {
                PlaylistTimeline playlist = (PlaylistTimeline) this;
                Timeline[] timelines = playlist.timelines;
                if (!timelines[childIndex].p()) {
                    int firstWindowIndex = playlist.firstWindowIndices[childIndex];
                    return timelines[childIndex].c(shuffled) + firstWindowIndex;
                }
                if (shuffled) {
                    childIndex = shuffleOrder.previousOf(childIndex);
                } else if (childIndex > 0) {
                    childIndex--;
                } else {
                    childIndex = -1;
                }
            } while (childIndex != -1);
        }
        return -1;
    }

    /**
     * The owning child is asked first with mode 2 passed down as 0, so it cannot wrap within
     * itself. Failing that, the next non-skipped child's first window is used, and only mode 2
     * then wraps to a(shuffled).
     */
    @Override
    public final int e(int index, int mode, boolean shuffled) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int[] firstWindowIndices = playlist.firstWindowIndices;
        // Searching for index + 1 picks the last child whose first window index is at most index;
        // e.g. offsets {0, 2, 5} and index 3 give child 1 and local index 1.
        int childIndex = MathUtil.binarySearchFloor(firstWindowIndices, index + 1, false, false);
        int firstWindowIndex = firstWindowIndices[childIndex];
        Timeline[] timelines = playlist.timelines;
        int nextInChild = timelines[childIndex].e(index - firstWindowIndex, mode != 2 ? mode : 0, shuffled);
        if (nextInChild != -1) {
            return firstWindowIndex + nextInChild;
        }
        int nextChild;
        for (nextChild = getNextChildIndex(childIndex, shuffled); nextChild != -1 && timelines[nextChild].p(); nextChild = getNextChildIndex(nextChild, shuffled)) {}
        if (nextChild != -1) {
            int nextFirstWindowIndex = firstWindowIndices[nextChild];
            return timelines[nextChild].a(shuffled) + nextFirstWindowIndex;
        }
        if (mode == 2) {
            return a(shuffled);
        }
        return -1;
    }

    /**
     * Delegates with the local period index, then adds the child's first window index to c. With
     * setIds, b becomes the composite Pair, and a null child period uid throws
     * NullPointerException.
     */
    @Override
    public final Timeline.Period f(int index, Timeline.Period period, boolean setIds) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int[] firstPeriodIndices = playlist.firstPeriodIndices;
        int childIndex = MathUtil.binarySearchFloor(firstPeriodIndices, index + 1, false, false);
        int firstWindowIndex = playlist.firstWindowIndices[childIndex];
        int firstPeriodIndex = firstPeriodIndices[childIndex];
        playlist.timelines[childIndex].f(index - firstPeriodIndex, period, setIds);
        period.c += firstWindowIndex;
        if (setIds) {
            Object childUid = playlist.uids[childIndex];
            Object periodUid = period.b;
            periodUid.getClass();
            period.b = Pair.create(childUid, periodUid);
        }
        return period;
    }

    /**
     * The lookup is unchecked: a non-Pair throws ClassCastException, and an unknown child uid
     * yields index -1, so the array access throws. Otherwise c is shifted as in f and b is set to
     * the full composite uid.
     */
    @Override
    public final Timeline.Period g(Object obj, Timeline.Period period) {
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        Integer num = playlist.childIndexByUid.get(childUid);
        int childIndex = num == null ? -1 : num.intValue();
        int firstWindowIndex = playlist.firstWindowIndices[childIndex];
        playlist.timelines[childIndex].g(periodUid, period);
        period.c += firstWindowIndex;
        period.b = obj;
        return period;
    }

    /**
     * With three children in plain order, 0 gives 1, 1 gives 2 and 2 gives -1; shuffled order
     * defers entirely to nextOf.
     */
    public final int getNextChildIndex(int i, boolean shuffled) {
        if (shuffled) {
            return this.shuffleOrder.nextOf(i);
        }
        if (i < this.childCount - 1) {
            return i + 1;
        }
        return -1;
    }

    /**
     * Works like e but always in plain order: after the owning child, it uses the nearest earlier
     * non-skipped child's c(false), and only mode 2 wraps to c(false).
     */
    @Override
    public final int k(int index, int mode) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int[] firstWindowIndices = playlist.firstWindowIndices;
        int childIndex = MathUtil.binarySearchFloor(firstWindowIndices, index + 1, false, false);
        int firstWindowIndex = firstWindowIndices[childIndex];
        Timeline[] timelines = playlist.timelines;
        int previousInChild = timelines[childIndex].k(index - firstWindowIndex, mode == 2 ? 0 : mode);
        if (previousInChild != -1) {
            return firstWindowIndex + previousInChild;
        }
        // Walk back to the nearest earlier child that is not empty
        int previousChild = childIndex > 0 ? childIndex - 1 : -1;
        while (previousChild != -1 && timelines[previousChild].p()) {
            previousChild = previousChild > 0 ? previousChild - 1 : -1;
        }
        if (previousChild != -1) {
            int previousFirstWindowIndex = firstWindowIndices[previousChild];
            return timelines[previousChild].c(false) + previousFirstWindowIndex;
        }
        if (mode == 2) {
            return c(false);
        }
        return -1;
    }

    /**
     * Builds the composite period uid from the owning child's uid and that child's l for the local
     * index.
     */
    @Override
    public final Object l(int index) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int childIndex = MathUtil.binarySearchFloor(playlist.firstPeriodIndices, index + 1, false, false);
        return Pair.create(playlist.uids[childIndex], playlist.timelines[childIndex].l(index - playlist.firstPeriodIndices[childIndex]));
    }

    @Override
    public final Timeline.Window m(int index, Timeline.Window window, long positionProjection) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int childIndex = MathUtil.binarySearchFloor(playlist.firstWindowIndices, index + 1, false, false);
        int firstWindowIndex = playlist.firstWindowIndices[childIndex];
        int firstPeriodIndex = playlist.firstPeriodIndices[childIndex];
        playlist.timelines[childIndex].m(index - firstWindowIndex, window, positionProjection);
        Object obj = playlist.uids[childIndex];
        Object singleWindowUid = Timeline.Window.q;
        Object windowUid = window.a;
        // A child window uid equal to Timeline.Window.q leaves the bare child uid; any other
        // window uid is paired with it.
        if (!singleWindowUid.equals(windowUid)) {
            obj = Pair.create(obj, windowUid);
        }
        window.a = obj;
        // n and o are shifted by the child's first period index so they count in whole-timeline
        // period numbering.
        window.n += firstPeriodIndex;
        window.o += firstPeriodIndex;
        return window;
    }
}
