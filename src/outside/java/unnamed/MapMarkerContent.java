/*
 * Composable body that shows a fling list driven by listState. Its padding is half the difference
 * between a width derived from colors and cornerRadius in pixels, converted to dp. The item
 * content builder is remembered in the composer and rebuilt only when one of its inputs changes,
 * so later recompositions reuse the same content function. The test tag goes on the list's
 * modifier.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.extensions.SerialJobContainer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MapMarkerContent implements Function2 {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final AnimatedSurfaceStyle colors;
    public final float cornerRadius;
    public final String testTag;
    public final dj1.a painterStyle;
    public final ListView2 stateHolder;
    public final IndexCallback3 dismissAction;
    public final SerialJobContainer jobContainer;
    public final CoroutineScope scope;
    public final ComposableLambdaImpl content;
    public final MutableState visibleState;

    public MapMarkerContent(androidx.compose.foundation.lazy.LazyListState listState, AnimatedSurfaceStyle colors, float cornerRadius, String testTag, dj1.a painterStyle, ListView2 stateHolder, IndexCallback3 dismissAction, SerialJobContainer jobContainer, CoroutineScope scope, ComposableLambdaImpl content, MutableState visibleState) {
        this.listState = listState;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.testTag = testTag;
        this.painterStyle = painterStyle;
        this.stateHolder = stateHolder;
        this.dismissAction = dismissAction;
        this.jobContainer = jobContainer;
        this.scope = scope;
        this.content = content;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // A low two-bit value of 2 in changed marks the call as skippable. The composer then jumps
        // to the group end instead of running the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.lazy.LazyListState state = this.listState;
            SuspendFloatAnimator snapFlingBehavior = x3a.a(state, composer);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            int width = cr4.h(this.colors.getColor());
            float f = this.cornerRadius;
            // Example: a width of 300 px and a radius rounding to 100 px give (300 - 100) / 2 =
            // 100 px, then converted to dp with the current density. Integer division drops the
            // half pixel when the difference is odd.
            PaddingValues2 symmetricPaddingValues = GooglePayCardSelectionClosedEvent.symmetricPaddingValues(0.0f, ComposeCalls.toDp(density, (width - ComposeCalls.roundToPx(density, f)) / 2), 1);
            androidx.compose.ui.Modifier semanticsTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, this.testTag);
            ListView2 listView2 = this.stateHolder;
            IndexCallback3 indexCallback3 = this.dismissAction;
            SerialJobContainer serialJobContainer = this.jobContainer;
            CoroutineScope coroutineScopeProvider = this.scope;
            ComposableLambdaImpl composableLambdaImpl = this.content;
            MutableState mutableValue = this.visibleState;
            // The non-short-circuit | calls every changed check, so each input's remembered value
            // is updated even after an earlier input has already changed.
            boolean inputsChanged = composer.changed(listView2) | composer.changed(f) | composer.changedInstance(indexCallback3) | composer.changedInstance(serialJobContainer) | composer.changedInstance(coroutineScopeProvider) | composer.changed(state) | composer.changed(composableLambdaImpl) | composer.changed(mutableValue);
            Object cached = composer.rememberedValue();
            // A new LazyListContentBuilder is made only when an input changed or nothing was
            // remembered yet. Otherwise the cached instance is handed to the list unchanged.
            if (inputsChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new LazyListContentBuilder(listView2, f, indexCallback3, serialJobContainer, coroutineScopeProvider, state, composableLambdaImpl, mutableValue);
                composer.updateRememberedValue(cached);
            }
            FlingLazyListComposables.FlingLazyList(semanticsTag, state, symmetricPaddingValues, null, this.painterStyle, snapFlingBehavior, false, null, (Function1) cached, composer, 0, 408);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
