/*
 * Builds and remembers a Function0 provider across recompositions. Inside one replace group it
 * gets a PriceRange from provideViewModel, caches its maxValue and minValue, and asks content for
 * a Function3. It then reuses the cached RangeProvider until rangeState, either cached bound or
 * the Function3 changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
        // Must pair with the endReplaceGroup call before the return on every path.
        composer.startReplaceGroup(2023816637);
        PriceRange range = ViewModelLocalKt.provideViewModel(composer);

        // Remembered slots are read by position, so these three rememberedValue reads must keep
        // this order: max first, then min, then the provider.
        boolean rangeChanged = composer.changed(range);
        Object cachedMax = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // maxValue is re-read only when composer.changed(range) is true or the slot holds empty.
        // Otherwise the stored value is reused.
        if (rangeChanged || cachedMax == empty) {
            cachedMax = range.maxValue;
            composer.updateRememberedValue(cachedMax);
        }
        Long bucketIndex = (Long) cachedMax;

        boolean rangeChangedAgain = composer.changed(range);
        Object cachedMin = composer.rememberedValue();
        if (rangeChangedAgain || cachedMin == empty) {
            cachedMin = range.minValue;
            composer.updateRememberedValue(cachedMin);
        }
        Long bucketSize = (Long) cachedMin;

        // content is called with a changed value of 0 on each invocation, and its result is part
        // of the provider's cache key.
        Integer compare = 0;
        Function3 composable = (Function3) this.content.invoke(composer, compare);

        boolean stateChanged = composer.changedInstance(this.rangeState);
        // The non-short-circuit | makes every changed call run on each pass, so the composer sees
        // the same sequence of slot reads every time.
        boolean indexChanged = stateChanged | composer.changed(bucketIndex);
        boolean sizeChanged = indexChanged | composer.changed(bucketSize);
        boolean anyChanged = sizeChanged | composer.changed(composable);

        Object cachedProvider = composer.rememberedValue();
        if (anyChanged || cachedProvider == empty) {
            cachedProvider = new RangeProvider(this.rangeState, bucketIndex, bucketSize, composable);
            composer.updateRememberedValue(cachedProvider);
        }

        Function0 provider = (Function0) cachedProvider;

        composer.endReplaceGroup();

        return provider;
    }
}
