package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Returns a RangeProvider built from rangeState, the range's max and min values, and the
 * composable produced by content.
 */
public final class CompleteCallbackProvider implements Function2 {
    public final Function2 content;
    public final EventListener4 rangeState;

    public CompleteCallbackProvider(EventListener4 rangeState, Function2 content) {
        this.content = content;
        this.rangeState = rangeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        composer.O(2023816637);
        PriceRange range = ViewModelLocalKt.provideViewModel(composer);

        boolean rangeChanged = composer.N(range);
        Object cachedMax = composer.y();
        Object empty = Composer.Companion.a;
        // maxValue is re-read only when composer.N(range) is true or the slot holds empty.
        // Otherwise the stored value is reused.
        if (rangeChanged || cachedMax == empty) {
            cachedMax = range.maxValue;
            composer.r(cachedMax);
        }
        // Despite the names, bucketIndex holds maxValue and bucketSize holds minValue.
        Long bucketIndex = (Long) cachedMax;

        boolean rangeChangedAgain = composer.N(range);
        Object cachedMin = composer.y();
        if (rangeChangedAgain || cachedMin == empty) {
            cachedMin = range.minValue;
            composer.r(cachedMin);
        }
        Long bucketSize = (Long) cachedMin;

        Integer compare = 0;
        // content is called with a changed value of 0, and its result must be a Function3.
        Function3 composable = (Function3) this.content.invoke(composer, compare);

        boolean stateChanged = composer.A(this.rangeState);
        // Non-short-circuit | makes every check run on each call, not just up to the first true
        // one.
        boolean indexChanged = stateChanged | composer.N(bucketIndex);
        boolean sizeChanged = indexChanged | composer.N(bucketSize);
        boolean anyChanged = sizeChanged | composer.N(composable);

        Object cachedProvider = composer.y();
        // A new RangeProvider is built only when a check returned true or the slot holds empty.
        if (anyChanged || cachedProvider == empty) {
            cachedProvider = new RangeProvider(this.rangeState, bucketIndex, bucketSize, composable);
            composer.r(cachedProvider);
        }

        Function0 provider = (Function0) cachedProvider;

        composer.I();

        return provider;
    }
}
