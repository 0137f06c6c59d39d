/*
 * Static bridges that Kotlin callers use to reach library composables, modifiers, effects, density
 * conversions and navigation builders while passing the composer, the changed ints and the
 * defaults masks themselves. Most methods forward their arguments unchanged. Library functions
 * whose names carry a value-class suffix are reached through MethodHandles, which are resolved
 * once when the class initialises and are called with invokeExact. Some bridges fill parameters
 * the caller does not pass with placeholder nulls or zeros and OR the matching bits into the
 * defaults mask, so the library uses its own defaults for those parameters. A Throwable raised
 * through a handle leaves through rethrow without being wrapped.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Calls of library composables for the Kotlin files that hold compiler output written out by
 * hand: they pass the composer and changed flags themselves, which Kotlin allows only for a call
 * that Java makes.
 */
public final class ComposeCalls {

    /**
     * The constructor is private, so the class is used only through its static members.
     */
    private ComposeCalls() {
    }

    // Library functions whose compiled names carry Kotlin's value-class suffix ("Text-Nvy7gAk"), which Java
    // source cannot name; their handles take the same parameters, so the ints pass through unchanged.
    private static final MethodHandle TEXT = compiled(TextKt.class, "Text-Nvy7gAk", void.class, String.class,
            Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    /**
     * Every handle is resolved during class initialisation, and its MethodType must match the
     * library's signature exactly, down to long versus int and float versus Object. If even one
     * differs, the lookup fails and the whole class becomes unusable.
     */
    private static final MethodHandle ICON = compiled(IconKt.class, "Icon-ww6aTOc", void.class, Painter.class,
            String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle SURFACE = compiled(SurfaceKt.class, "Surface-T9BRK9s", void.class, Modifier.class,
            Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle SCAFFOLD = compiled(ScaffoldKt.class, "Scaffold-TvnljyQ", void.class, Modifier.class,
            Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
            WindowInsets.class, Function3.class, Composer.class, int.class, int.class);
    private static final MethodHandle HORIZONTAL_DIVIDER = compiled(DividerKt.class, "HorizontalDivider-9IZ8Weo",
            void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle HEIGHT = compiled(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class,
            float.class);
    private static final MethodHandle WIDTH = compiled(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class,
            float.class);
    private static final MethodHandle SIZE = compiled(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class,
            float.class);
    private static final MethodHandle PADDING_ALL = compiled(PaddingKt.class, "padding-3ABfNKs", Modifier.class,
            Modifier.class, float.class);
    private static final MethodHandle PADDING_HV = compiled(PaddingKt.class, "padding-VpY3zN4", Modifier.class,
            Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_EACH = compiled(PaddingKt.class, "padding-qDBjuR0", Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class);
    /**
     * The $default variants take two extra trailing parameters: a bit mask of the defaulted
     * arguments and an Object marker, which these calls always pass as null. The value passed for
     * an argument whose bit is set is ignored, and that argument gets its declared default
     * instead.
     */
    private static final MethodHandle PADDING_EACH_DEFAULTS = compiled(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_HV_DEFAULTS = compiled(PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle WIDTH_IN = compiled(SizeKt.class, "widthIn-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle HEIGHT_IN = compiled(SizeKt.class, "heightIn-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle SIZE_IN = compiled(SizeKt.class, "sizeIn-qDBjuR0$default", Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    /**
     * tint's $default variant is static and takes the Companion as its first argument. The colour
     * is a packed long, and the next two ints are the blend mode and the defaults mask.
     */
    private static final MethodHandle TINT = compiled(ColorFilter.Companion.class, "tint-xETnrds$default",
            ColorFilter.class, ColorFilter.Companion.class, long.class, int.class, int.class, Object.class);

    /**
     * Density's conversions are interface members, so they are found with findVirtual, and their
     * handles take the Density as the first argument; a Dp travels as its raw float value.
     */
    private static final MethodHandle DP_TO_PX = member(Density.class, "toPx-0680j_4", float.class, float.class);
    private static final MethodHandle DP_ROUND_TO_PX = member(Density.class, "roundToPx-0680j_4", int.class,
            float.class);
    private static final MethodHandle INT_PX_TO_DP = member(Density.class, "toDp-u2uoSUM", float.class, int.class);
    /**
     * This handle has the same name as INT_PX_TO_DP; the float parameter in the MethodType selects
     * the Float overload instead of the Int one.
     */
    private static final MethodHandle PX_TO_DP = member(Density.class, "toDp-u2uoSUM", float.class, float.class);

    /**
     * publicLookup reaches only public members of public classes. A missing or differently typed
     * method becomes a LinkageError thrown from the static initialiser. That error propagates
     * unchanged because it is an Error, the class fails to initialise, and later uses get
     * NoClassDefFoundError.
     */
    private static MethodHandle compiled(Class<?> owner, String name, Class<?> returnType, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /**
     * Works like compiled, but for instance methods, whose handles take the receiver as their
     * first argument.
     */
    private static MethodHandle member(Class<?> owner, String name, Class<?> returnType, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /**
     * Throws t unchanged, whether it is checked or not. Each caller fixes T as RuntimeException,
     * and the cast is erased, so nothing wraps or checks t. The RuntimeException return type lets
     * a caller write throw rethrow(t), which satisfies the compiler's rule that a non-void method
     * must return or throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Forwards of this kind pass every argument, including the caller's changed flags, straight to
     * the library function of the same name.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        // The changed flags are always 0 here, whatever the caller knows about value.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** block is the effect's suspend lambda (a Function2 of CoroutineScope and Continuation). */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key, Object block, Composer composer) {
        // block is cast to the raw Function2 type; an object that is not a Function2 fails with
        // ClassCastException here. The changed flags are fixed at 0.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /**
     * A Dp object for a state that holds one: Java cannot box a Dp itself, Dp's vector converter does it.
     */
    public static androidx.compose.ui.unit.Dp boxedDp(float value) {
        // The value goes through Dp's vector converter: for 8f, AnimationVector1D(8f) becomes a Dp
        // of 8.0, returned as an object.
        return androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion).getConvertFromVector()
                .invoke(new androidx.compose.animation.core.AnimationVector1D(value));
    }

    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer) {
        // The three nulls fill the lifecycle owner, minimum active state and context. Changed 0
        // and defaults mask 7 mark those three as defaulted, so the library's own values apply.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        // The changed flags are fixed at 0; the factory is built for the given owner.
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    /**
     * formatArgs fills the library's vararg parameter directly, so the caller's array holds the
     * values for the format placeholders in order.
     */
    public static String stringResource(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** block is the effect's suspend lambda (a Function2 of CoroutineScope and Continuation). */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object block, Composer composer, int changed) {
        // With a single key, the effect restarts only when key1 changes between compositions: the
        // running block is cancelled and a new one is launched.
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, changed);
    }

    /** function is the collector's suspend lambda (a Function2 of the value and Continuation). */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffectAndCollect(kotlinx.coroutines.flow.Flow<?> flow, Object function, Composer composer, int changed) {
        // flow and function are both cast to raw types; function must be a Function2 that receives
        // each collected value, or the call fails with ClassCastException.
        net.quarotro.android.acquisition.utils.LaunchedEffectAndCollectKt.LaunchedEffectAndCollect((kotlinx.coroutines.flow.Flow) flow, (Function2) function, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer, int changed) {
        // LaunchedEffect cancels and relaunches block whenever either key changes between
        // compositions.
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer, int changed) {
        // Same as above with three keys; a change in any one of them restarts block.
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, changed);
    }

    /** effect is a Function1 of DisposableEffectScope returning the DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key1, Object effect, Composer composer, int changed) {
        // When key1 changes, DisposableEffect runs the previous result's dispose before calling
        // effect again. effect must be a Function1, or the cast fails.
        EffectsKt.DisposableEffect(key1, (Function1) effect, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key1, Object key2, Object effect, Composer composer, int changed) {
        // Same as above; a change in either key disposes the previous result and runs effect
        // again.
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, changed);
    }

    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        // initial is the starting scroll offset in pixels. If the caller sets bit 0 in defaults,
        // initial is ignored and the library's default is used.
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** remember { MutableInteractionSource() }: remember is inline, so its slot is read and written here. */
    public static MutableInteractionSource rememberMutableInteractionSource(Composer composer) {
        // Reads the composer's current slot. On first composition the slot holds the Empty marker,
        // so a new source is created and stored; later recompositions at the same position get
        // that same instance back. The call must keep its place in the composition, because the
        // slot is positional.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        return (MutableInteractionSource) value;
    }

    /**
     * material3 Text(String, …) as the calls name it: R8 dropped the autoSize, fontStyle and textDecoration
     * parameters, which no call passed, so they go in defaulted (bits 3, 5 and 9 of the default mask); the changed
     * and default ints keep the library's parameter positions.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            // invokeExact requires each argument's static type to match the handle exactly, hence
            // the typed nulls; a mismatch throws WrongMethodTypeException. The caller's own
            // default bits are kept, so a caller defaults of 0x2 reaches the library as 0x22A.
            // changed and changed1 pass through unchanged.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight, fontFamily,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    onTextLayout, style, composer, changed, changed1, defaults | 0x228);
        } catch (Throwable t) {
            // The handle declares Throwable, so anything it throws leaves through rethrow without
            // being wrapped.
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            // Every argument and mask passes through unchanged; tint is a packed colour long.
            ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // Image has no value-class parameter in this signature, so it is called by name without a
        // handle.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // The colour, the content colour and the two elevations travel as long and float, the
            // raw forms of Color and Dp.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                    composer, changed, defaults);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** material3's Scaffold with all its parameters as compiled (the defaults mask last). */
    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            // floatingActionButtonPosition is FabPosition's raw int, and containerColor and
            // contentColor are packed colour longs; the caller's mask decides which of them are
            // used.
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                    containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** material3's Scaffold with only a modifier and its content; every other parameter keeps its default. */
    public static void Scaffold(Modifier modifier, Function3 content, Composer composer, int changed) {
        try {
            // 0x1FE sets bits 1 to 8, so top bar, bottom bar, snackbar host, floating action
            // button, its position, both colours and the insets take their defaults, and the zeros
            // and nulls passed for them are ignored. Bits 0 and 9 stay clear, so the given
            // modifier and content are used.
            SCAFFOLD.invokeExact(modifier, (Function2) null, (Function2) null, (Function2) null, (Function2) null, 0, 0L, 0L,
                    (WindowInsets) null, content, composer, changed, 0x1FE);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.height(dp) of foundation-layout (the value in dp). */
    public static Modifier height(Modifier modifier, float height) {
        try {
            // The (Modifier) cast gives invokeExact the exact return type it expects; the result
            // is a new Modifier chained after the one passed in.
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.width(dp). */
    public static Modifier width(Modifier modifier, float width) {
        try {
            // width is in dp and fixes the preferred width.
            return (Modifier) WIDTH.invokeExact(modifier, width);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.size(dp). */
    public static Modifier size(Modifier modifier, float size) {
        try {
            // The same dp value applies to both width and height.
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.padding(all = dp). */
    public static Modifier padding(Modifier modifier, float all) {
        try {
            // One dp value pads every side; for example, 16f pads start, top, end and bottom by 16
            // dp each.
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.padding(horizontal = dp, vertical = dp). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        try {
            // horizontal pads start and end, and vertical pads top and bottom.
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.padding(horizontal, vertical) with its $default mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        try {
            // Example: horizontal 16f, vertical 99f with defaults 2 pads 16 dp on start and end;
            // vertical takes its 0 dp default, so the 99f is ignored.
            return (Modifier) PADDING_HV_DEFAULTS.invokeExact(modifier, horizontal, vertical, defaults, (Object) null);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        try {
            // start and end follow the layout direction, so they swap sides in a right-to-left
            // layout.
            return (Modifier) PADDING_EACH.invokeExact(modifier, start, top, end, bottom);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.padding(start, top, end, bottom) with its $default mask (bits 0-3 in that order). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        try {
            // Example: defaults 0b1010 (10) keeps the given start and end but sets top and bottom
            // to their 0 dp default.
            return (Modifier) PADDING_EACH_DEFAULTS.invokeExact(modifier, start, top, end, bottom, defaults, (Object) null);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.widthIn(min, max) with its $default mask (bit 0 min, bit 1 max). */
    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        try {
            // A defaulted bound stays Dp.Unspecified, which leaves that side unconstrained; for
            // example, min 48f with defaults 2 sets only a 48 dp minimum width.
            return (Modifier) WIDTH_IN.invokeExact(modifier, min, max, defaults, (Object) null);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.heightIn(min, max) with its $default mask (bit 0 min, bit 1 max). */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        try {
            // Example: max 200f with defaults 1 caps the height at 200 dp and sets no minimum.
            return (Modifier) HEIGHT_IN.invokeExact(modifier, min, max, defaults, (Object) null);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with its $default mask (bits 0-3 in that order). */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int defaults) {
        try {
            // The handle keeps the order minWidth, minHeight, maxWidth, maxHeight; defaults 0b1100
            // (12), for example, sets only the two minimums.
            return (Modifier) SIZE_IN.invokeExact(modifier, minWidth, minHeight, maxWidth, maxHeight, defaults,
                    (Object) null);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Density's Dp.toPx() (the value in dp). */
    public static float toPx(Density density, float dp) {
        try {
            // Multiplies by the density: at density 2.0, 8 dp gives 16f.
            return (float) DP_TO_PX.invokeExact(density, dp);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Density's Dp.roundToPx() (the value in dp). */
    public static int roundToPx(Density density, float dp) {
        try {
            // Rounds the pixel value to the nearest int: at density 1.5, 10.5 dp is 15.75 px and
            // returns 16.
            return (int) DP_ROUND_TO_PX.invokeExact(density, dp);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Density's Int.toDp() (the result in dp). */
    public static float toDp(Density density, int px) {
        try {
            // Divides by the density: 48 px at density 2.0 gives 24 dp.
            return (float) INT_PX_TO_DP.invokeExact(density, px);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** Density's Float.toDp() (the result in dp). */
    public static float toDp(Density density, float px) {
        try {
            // Same division for fractional pixels: 15f px at density 1.5 gives 10 dp.
            return (float) PX_TO_DP.invokeExact(density, px);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    /** ColorFilter.tint(color, blendMode): a BlendModeColorFilter (blendMode 5 = SrcIn). */
    public static ColorFilter tint(long color, int blendMode) {
        try {
            // Mask 0 keeps both the colour and blendMode as given; the Companion fills the
            // handle's receiver position.
            return (ColorFilter) TINT.invokeExact(ColorFilter.Companion, color, blendMode, 0, (Object) null);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        try {
            // thickness is in dp and color is a packed long; the caller's defaults mask decides
            // which of them the library replaces.
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable t) {
            throw ComposeCalls.<RuntimeException>rethrow(t);
        }
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        // This is the Box overload that takes only a modifier and no content.
        BoxKt.Box(modifier, composer, changed);
    }

    /** The measure policy that Box's inline body takes (internal in the library). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The modifier a node-emitting call sets on its node (Kotlin cannot resolve materializeModifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Resolves any composed elements of modifier against this composer, giving the plain
        // modifier that is set on the emitted node.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer,
                changed, defaults);
    }

    /**
     * animateFloatAsState as the calls name it: R8 dropped the visibilityThreshold and finishedListener parameters,
     * which no call passed, so they go in defaulted (bits 2 and 4 of the default mask).
     */
    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Composer composer, int changed, int defaults) {
        // 0f and null fill the two positions the caller does not pass. A caller that leaves
        // animationSpec defaulted sends 0x2, which reaches the library as 0x16.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0f, label, null, composer, changed,
                defaults | 0x14);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /**
     * material3 TextButton as the calls name it: R8 dropped the elevation, border and interactionSource parameters,
     * which no call passed, so they go in defaulted (bits 5, 6 and 8 of the default mask).
     */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // The three nulls fill elevation, border and interactionSource; a caller defaults of 0x2
        // (modifier) reaches the library as 0x162.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer,
                changed, defaults | 0x160);
    }

    public static void Dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content,
            Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** The nav host with its start destination and graph builder; every other parameter keeps its default. */
    public static void NavHost(androidx.navigation.NavHostController navController, String startDestination, Function1 builder,
            Composer composer, int changed) {
        // 1020 is 0x3FC, which sets bits 2 to 9, one for each of the eight nulls, so all of them
        // take their defaults. Bits 0, 1 and 10 stay clear, so the controller, start destination
        // and builder are used. The second changed int is 0.
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, null, null, null, null, null, null, null,
                null, builder, composer, changed, 0, 1020);
    }

    /** Registers a composable destination whose content is the compiled form of an AnimatedContentScope lambda. */
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route,
            java.util.List<androidx.navigation.NamedNavArgument> arguments, kotlin.jvm.functions.Function4 content) {
        // Deep links are an empty list, and the five nulls leave the destination's own transition
        // lambdas unset.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, arguments,
                java.util.Collections.emptyList(), null, null, null, null, null, content);
    }

    /** A composable destination with deep links (the expense management's Concur return). */
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route,
            java.util.List<androidx.navigation.NamedNavArgument> arguments, java.util.List<androidx.navigation.NavDeepLink> deepLinks,
            kotlin.jvm.functions.Function4 content) {
        // Same as the overload above, but the given deep links are attached to the destination.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, arguments,
                deepLinks, null, null, null, null, null, content);
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        // While enabled is true, a back press calls onBack instead of the default back handling.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** onResult is the Function1 that receives the contract's output. */
    @SuppressWarnings("unchecked")
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncherForActivityResult(
            ActivityResultContract<I, O> contract, Object onResult, Composer composer, int changed) {
        // onResult is cast to Function1; when the launched activity returns, it receives the
        // contract's parsed output.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, changed);
    }

    public static State<Boolean> collectIsPressedAsState(InteractionSource interactionSource, Composer composer,
            int changed) {
        // The returned State is true while the source has a press that has not yet been released
        // or cancelled.
        return PressInteractionKt.collectIsPressedAsState(interactionSource, composer, changed);
    }

    /** LocalViewModelStoreOwner.current */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer, int changed) {
        // The result can be null when no owner is provided in this composition.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed);
    }

    public static <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner viewModelStoreOwner,
            String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer, int changed,
            int defaults) {
        return ViewModelKt.viewModel(modelClass, viewModelStoreOwner, key, factory, extras, composer, changed, defaults);
    }

    /** A node-emitting call whose composer's applier is not the one the node needs. */
    public static void invalidApplier() {
        // The library function throws, so control never returns from this call.
        ComposablesKt.invalidApplier();
    }

    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** rememberSaveable as the calls name it, without a key (default bit 2); the calls cast the value they get. */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Object init, Composer composer, int changed) {
        // init must be a Function0. Its value is saved and restored through saver, and the caller
        // casts the returned Object to its own type.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<? extends Object>) init, composer, changed, 4);
    }

    /** The design system's ModalBottomSheet as compiled-form callers name it (defaults mask last). */
    public static void ModalBottomSheet(net.quarotro.rally.components.RallyBottomSheetEvent event, boolean isDismissible,
            boolean isExpandable, Function0 onDismissRequest, Function2 content, Composer composer, int changed, int defaults) {
        // Every argument and mask passes through unchanged to the design system's sheet.
        net.quarotro.rally.components.BottomSheetsKt.ModalBottomSheet(event, isDismissible, isExpandable, onDismissRequest, content,
                composer, changed, defaults);
    }

    /** The design system's FullScreenPopup (state, onDismiss) as compiled-form callers name it (defaults mask last). */
    public static void FullScreenPopup(net.quarotro.rally.components.UiMessageState state, Function0 onDismiss,
            Composer composer, int changed, int defaults) {
        net.quarotro.rally.components.FullScreenPopupKt.FullScreenPopup(state, onDismiss, composer, changed, defaults);
    }

    /** ComposeFlavorTheme with the composer and masks passed by hand (null flavor/dark mode take the defaults). */
    public static void ComposeFlavorTheme(net.quarotro.rally.flavors.Flavor flavor, net.quarotro.rally.RallyDarkMode darkMode,
                                          Function2 content, Composer composer, int changed, int defaults) {
        ComposeFlavorThemeKt.ComposeFlavorTheme(flavor, darkMode, content, composer, changed, defaults);
    }
}
