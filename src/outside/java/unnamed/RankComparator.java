/*
 * Orders two lists of track infos by three keys in turn: first each list's best element under
 * FirstKeyComparator, then list size, then each list's best element under SecondKeyComparator. A
 * later key only breaks ties left by the earlier ones.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class RankComparator implements Comparator {

    @Override
    public final int compare(Object p1, Object p2) {
        List o1 = (List) p1;
        List o2 = (List) p2;
        // Collections.max throws NoSuchElementException on an empty list, so both lists need at
        // least one element.
        return ChainStart.fromResult(((TrackSelectorImpl.TrackInfo) null)
                        .compareInfos((TrackSelectorImpl.TrackInfo) Collections.max(o1, new FirstKeyComparator()),
                                (TrackSelectorImpl.TrackInfo) Collections.max(o2, new FirstKeyComparator())))
                .compareInts(o1.size(), o2.size())
                .compareWith((TrackSelectorImpl.TrackInfo) Collections.max(o1, new SecondKeyComparator()),
                        (TrackSelectorImpl.TrackInfo) Collections.max(o2, new SecondKeyComparator()),
                        new SecondKeyComparator())
                .result();
    }
}
