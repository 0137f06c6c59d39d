package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Calls of library composables for the Kotlin files that hold compiler output written out by
 * hand: they pass the composer and changed flags themselves, which Kotlin allows only for a call
 * that Java makes.
 */
public final class ComposeCalls {

    private ComposeCalls() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** block is the effect's suspend lambda (a Function2 of CoroutineScope and Continuation). */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 14);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** block is the effect's suspend lambda (a Function2 of CoroutineScope and Continuation). */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, changed);
    }

    /** effect is a Function1 of DisposableEffectScope returning the DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key1, Object effect, Composer composer, int changed) {
        EffectsKt.DisposableEffect(key1, (Function1) effect, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key1, Object key2, Object effect, Composer composer, int changed) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, changed);
    }

    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** remember { MutableInteractionSource() }: remember is inline, so its slot is read and written here. */
    public static MutableInteractionSource rememberMutableInteractionSource(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        return (MutableInteractionSource) value;
    }
}
