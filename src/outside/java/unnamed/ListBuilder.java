/*
 * Saver-style Function2 selected by variant, taking a saver scope and a state. Variant 0 saves a
 * pager's current page, offset fraction and page count as a list. Other variants save a pair of
 * floats as an ArrayList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ListBuilder implements Function2 {
    public final int variant;

    public ListBuilder(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        StateSaverScope saverScope = (StateSaverScope) obj;
        switch (variant) {
            case 0:
                CountedPagerState countedPagerState = (CountedPagerState) obj2;
                Object[] values = new Object[3];
                values[0] = countedPagerState.getCurrentPage();
                // The offset is clamped to [-0.5, 0.5]. For example, 0.7 is stored as 0.5 and -0.8
                // as -0.5, so a restored state never holds a larger fraction.
                values[1] = RangesKt.coerceIn(countedPagerState.getOffsetFraction(), -0.5f, 0.5f);
                values[2] = countedPagerState.getPageCount();
                return CollectionsKt.listOf(values);
            default:
                FloatPairValue floatPairValue = (FloatPairValue) obj2;
                Float[] fArr = new Float[2];
                fArr[0] = floatPairValue.first;
                fArr[1] = floatPairValue.second;
                // The order is first then second, and the restoring side must read it the same
                // way.
                return CollectionsKt.arrayListOf(fArr);
        }
    }
}
