/*
 * Composes a surface whose modifier is clipped by a remembered ThemeWrapper built from the layout
 * delegate and shape. The surface's content is a remembered ScreenLayout lambda that captures the
 * variant, top bar, header, body, footer, snackbar host and insets. invoke takes a modifier, a
 * Composer and change flags, and it skips its group when Compose reports that nothing relevant
 * changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConfiguredSurfaceContent implements Function3 {

    public final LayoutDelegate layoutDelegate;

    public final PaddingInsets shape;

    public final long color;

    public final long contentColor;

    public final int variant;

    public final Function2 topBar;

    public final ComposableLambdaImpl header;

    public final Function2 body;

    public final Function2 footer;
    public final Function3 snackbarHost;
    public final InsetsSpec insets;

    public ConfiguredSurfaceContent(LayoutDelegate layoutDelegate, PaddingInsets shape, long color, long contentColor, int variant, Function2 topBar, ComposableLambdaImpl header, Function2 body, Function2 footer, Function3 snackbarHost, InsetsSpec insets) {
        this.layoutDelegate = layoutDelegate;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.variant = variant;
        this.topBar = topBar;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.snackbarHost = snackbarHost;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // When the caller did not report the modifier's state in bits 1–2, this checks it: 4 means
        // changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        // Example: flags 18, meaning the modifier is unchanged, bit 4 is set and bit 0 is clear,
        // let the composer skip. Flags 20, meaning the modifier changed, always run the body.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            LayoutDelegate layoutDelegate = this.layoutDelegate;
            boolean changed = composer.changed(layoutDelegate);
            PaddingInsets shape = this.shape;
            boolean anyChanged = changed | composer.changed(shape);
            Object remembered = composer.rememberedValue();
            // A ThemeWrapper is rebuilt only when the layout delegate or shape changed, or when
            // nothing is stored yet. Otherwise the stored one is reused, so the clip function
            // keeps its identity across recompositions.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ThemeWrapper(layoutDelegate, shape);
                composer.updateRememberedValue(remembered);
            }
            Modifier clipped = ArrangementHelper.clipToShape(modifier, (Function1) remembered);
            // The content lambda is remembered by the composer, so its captured slots are
            // refreshed without creating a new lambda group.
            ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1761194824, true, new ScreenLayout(variant, topBar, header, body, layoutDelegate, footer, snackbarHost, insets), composer, 54);
            // The surface receives the clipped modifier and the two stored colors, and it draws
            // the remembered ScreenLayout content.
            Surfaces.surface(clipped, null, color, contentColor, 0.0f, content, composer, 1572864, 50);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
