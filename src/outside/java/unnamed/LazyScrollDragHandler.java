/*
 * Scroll callback for a lazy list. It negates the drag amount and accumulates it in the state's
 * pending scroll h. Once h passes half a pixel, it applies the rounded amount: either by shifting
 * the last measure result or, if that fails, by requesting a remeasure. It then moves the prefetch
 * anchor to the item next to the visible window in the direction of travel. Finally it returns how
 * much of the input was consumed, with the caller's sign restored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Applies a drag delta to the lazy list state and schedules prefetching of the next item in the drag direction.
public final class LazyScrollDragHandler implements Function1 {
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;

    public LazyScrollDragHandler(androidx.compose.foundation.lazy.LazyListState lazyListState) {
        this.lazyListState = lazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListState lazyState = this.lazyListState;
        LazyItemProviderHolder itemProviderHolder = lazyState.q;
        ScrollAnchor scrollAnchor = lazyState.a_5;
        boolean canScrollForward = lazyState.j;
        // The sign is flipped for the internal arithmetic; the return statement flips it back.
        float delta = -((Float) obj).floatValue();
        // A drag toward an edge the state reports it cannot pass consumes nothing. d() covers
        // negative deltas and b() covers positive ones. In that case -0.0f is returned.
        if (delta < 0.0f && !lazyState.d() || delta > 0.0f && !lazyState.b()) return -0.0f;
        float threshold = 0.5f;
        // Entry rule: any pending scroll left over must be at most half a pixel. Every earlier
        // call either left h below that or reset it to zero at the end.
        if ((Math.abs(lazyState.h) <= threshold ? 1 : 0) == 0) {
            StateChecks.illegalState("entered drag with non-zero pending scroll");
        }

        boolean exact = true;
        lazyState.d = true;

        // Sub-pixel amounts pile up across calls. For example, three drags of 0.2 leave h at 0.2,
        // then 0.4, then 0.6, and only the third call crosses 0.5 and applies.
        lazyState.h += delta;
        if (Math.abs(lazyState.h) > threshold) {
            float pendingScroll = lazyState.h;
            // Rounds to whole pixels; for example, h = -10.4 gives -10.
            int rounded = Math.round(pendingScroll);
            // Fast path: shift the existing measure result without remeasuring. A null from
            // copyWithScrollDelta means the shift cannot be done this way, and control falls to
            // the remeasure branch.
            WorkSpecMarker page = ((WorkSpecMarker) ((ObservableState) lazyState.f).getValue()).copyWithScrollDelta(rounded, !lazyState.b);
            if (page != null) {
                // A pending result in c must shift by the same amount. If it cannot, the fast path
                // is dropped so that c and the applied page never disagree.
                WorkSpecMarker pending = lazyState.c;
                if (pending != null) {
                    WorkSpecMarker shifted = pending.copyWithScrollDelta(rounded, exact);
                    if (shifted != null) {
                        lazyState.c = shifted;
                    } else {
                        page = null;
                    }
                }
            }
            if (page != null) {
                lazyState.g(page, lazyState.b, exact);
                // Writing to v notifies anything that reads that state.
                lazyState.v.setValue(Unit.INSTANCE);
                // consumed is how much the apply step took off h; its sign gives the direction of
                // travel.
                float consumed = pendingScroll - lazyState.h;
                // Prefetch bookkeeping runs only when lazyState.j is true.
                if (canScrollForward) {
                    scrollAnchor.getClass();
                    if (!page.getItems().isEmpty()) {
                        boolean scrollingForward = consumed < 0.0f;
                        int adjacent = ScrollAnchor.adjacentIndex(page, scrollingForward);
                        if (adjacent >= 0 && adjacent < page.getEndIndex()) {
                            // A new adjacent index replaces the prefetch target. If the direction
                            // also flipped, the old request is cancelled first. If the direction
                            // is the same, the old request is replaced without being cancelled.
                            if (adjacent != scrollAnchor.index) {
                                if (scrollAnchor.reversed != scrollingForward) {
                                    scrollAnchor.index = -1;
                                    PrefetchState.PrefetchRequest previous = scrollAnchor.item;
                                    if (previous != null) {
                                        previous.cancel();
                                    }
                                    scrollAnchor.item = null;
                                }
                                scrollAnchor.reversed = scrollingForward;
                                scrollAnchor.index = adjacent;
                                PrefetchState.PrefetchRequest request = itemProviderHolder.createItemProvider(adjacent);
                                scrollAnchor.item = request;
                            }
                            if (scrollingForward) {
                                MatchPosition lastItem = CollectionsKt.last(page.getItems());
                                int spacing = page.getSpacing();
                                int offset = lastItem.getOffset();
                                int size = lastItem.getSize();
                                // Forward case: the prefetch starts once the drag exceeds the room
                                // left past the last visible item. That room is the item's offset
                                // plus its size plus the spacing, minus getStartIndex.
                                if (size + offset + spacing - page.getStartIndex() < -consumed) {
                                    PrefetchState.PrefetchRequest request = scrollAnchor.item;
                                    if (request != null) {
                                        request.start();
                                    }
                                }
                            } else {
                                MatchPosition firstItem = CollectionsKt.first(page.getItems());
                                // Backward case: the prefetch starts once consumed exceeds
                                // getItemCount minus the first visible item's offset.
                                if (page.getItemCount() - firstItem.getOffset() < consumed) {
                                    PrefetchState.PrefetchRequest request = scrollAnchor.item;
                                    if (request != null) {
                                        request.start();
                                    }
                                }
                            }
                        }
                    }
                    // The latest consumed amount is stored on the anchor.
                    scrollAnchor.fraction = consumed;
                }

            } else {
                // Fallback: a remeasure applies the pending scroll itself. consumed is measured in
                // the same way, and prefetching uses the fresh layout info from j() with the same
                // rules as the fast path.
                RemeasureHandle remeasurement = lazyState.k;
                if (remeasurement != null) {
                    remeasurement.remeasure();
                }
                float consumed = pendingScroll - lazyState.h;
                ScrollConfig layoutInfo = lazyState.j();
                if (canScrollForward) {
                    scrollAnchor.getClass();
                    if (!layoutInfo.getItems().isEmpty()) {
                        boolean scrollingForward = consumed < 0.0f;
                        int adjacent = ScrollAnchor.adjacentIndex(layoutInfo, scrollingForward);
                        if (adjacent >= 0 && adjacent < layoutInfo.getEndIndex()) {
                            if (adjacent != scrollAnchor.index) {
                                if (scrollAnchor.reversed != scrollingForward) {
                                    scrollAnchor.index = -1;
                                    PrefetchState.PrefetchRequest previous = scrollAnchor.item;
                                    if (previous != null) {
                                        previous.cancel();
                                    }
                                    scrollAnchor.item = null;
                                }
                                scrollAnchor.reversed = scrollingForward;
                                scrollAnchor.index = adjacent;
                                PrefetchState.PrefetchRequest request = itemProviderHolder.createItemProvider(adjacent);
                                scrollAnchor.item = request;
                            }
                            if (scrollingForward) {
                                MatchPosition lastItem = CollectionsKt.last(layoutInfo.getItems());
                                int spacing = layoutInfo.getSpacing();
                                int offset = lastItem.getOffset();
                                int size = lastItem.getSize();
                                if (size + offset + spacing - layoutInfo.getStartIndex() < -consumed) {
                                    PrefetchState.PrefetchRequest request = scrollAnchor.item;
                                    if (request != null) {
                                        request.start();
                                    }
                                }
                            } else {
                                MatchPosition firstItem = CollectionsKt.first(layoutInfo.getItems());
                                if (layoutInfo.getItemCount() - firstItem.getOffset() < consumed) {
                                    PrefetchState.PrefetchRequest request = scrollAnchor.item;
                                    if (request != null) {
                                        request.start();
                                    }
                                }
                            }
                        }
                    }
                    scrollAnchor.fraction = consumed;
                }
            }
            // Pending scroll still above the threshold after applying could not be used, so it is
            // taken out of delta and cleared. For example, delta -10 with h still at -3 becomes
            // -7, and the caller sees 7 consumed.
            if (!(Math.abs(lazyState.h) <= threshold)) {
                delta -= lazyState.h;
                lazyState.h = 0.0f;
            }
        }
        // Amounts at or below the threshold stay in h and are reported as fully consumed; for
        // example, an input of -0.3 returns -0.3.
        return -delta;
    }
}
