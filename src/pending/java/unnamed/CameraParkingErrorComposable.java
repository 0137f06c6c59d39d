package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h$a;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtons;

/**
 * Shows the camera-parking empty-region error: an icon, a title, a message, a primary button and a
 * close button.
 */
public final class CameraParkingErrorComposable implements Function2 {
    public final Function0 onPrimaryClick;
    public final Function0 onCloseClick;

    public CameraParkingErrorComposable(Function0 onPrimaryClick, Function0 onCloseClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int flags = (Integer) arg2;

        // When composer.q returns false, only composer.H runs and nothing is laid out.
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            BehaviorStore colorsKey = LocalColorPalette.getLocalColorPalette();
            long surfaceColor = ((ThemeColors) composer.P(colorsKey)).surface;
            h$a shape = androidx.compose.ui.graphics.h.a;
            Modifier.Companion companion = Modifier.Companion.a;
            // Surface background first, then the theme spacing as padding on all sides.
            Modifier backgroundModifier = GooglePayCardSelectionClosedEvent.paddingAll(BackgroundModifier.background(companion, surfaceColor, shape), AppTheme2.cache.spacing.padding);

            // Children are spaced 16 apart and aligned to the top.
            androidx.compose.foundation.layout.c policy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.h(16), Alignment.Companion.Top, composer, 54);

            int hashCode = Long.hashCode(composer.m());
            PersistentMap persistentMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, backgroundModifier);

            ComposeUiNode.e0.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.b;

            // Without composer.k() the node cannot be built, so this path throws.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }

            composer.D();

            // composer.f() chooses between creating the node from the factory and calling
            // composer.p.
            if (composer.f()) {
                composer.G((Function0) composeNodeFactory);
            } else {
                composer.p();
            }

            // Order kept: policy, then the map, then the hash only when inserting, then the side
            // effect, then the modifier.
            UpdaterUtils.set(composer, policy, ComposeUiNode.Companion.g);
            UpdaterUtils.set(composer, persistentMap, ComposeUiNode.Companion.f);
            UpdaterUtils.initIfInserting(composer, hashCode, ComposeUiNode.Companion.j);
            UpdaterUtils.sideEffect(composer, ComposeUiNode.Companion.k);
            UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.d);

            Modifier iconModifier = ModifierSizing.paddingAll(companion, 56);
            // A padding of 56 surrounds the icon. The icon is tinted with the theme error color.
            ButtonComposables.ImageWithFallback(ButtonIconProvider.painterFor(((AccountIconResources) composer.P(CacheHolder3.cache)).errorIcon, composer, 0), null, iconModifier, ((ThemeColors) composer.P(colorsKey)).error, composer, 440, 0);

            String title = StringResource.stringRes(composer, CameraParkingStringRes.camera_parking_city_or_region_empty_error_title);
            BehaviorStore typographyKey = ProviderHolder2.provider;
            TextStyle titleStyle = ((AppTypography) composer.P(typographyKey)).titleSmall;
            // Title and message both use the onSurface color and differ only in text style.
            TextComposable.text(title, null, ((ThemeColors) composer.P(colorsKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);

            String message = StringResource.stringRes(composer, CameraParkingStringRes.camera_parking_city_or_region_empty_error_message);
            TextStyle messageStyle = ((AppTypography) composer.P(typographyKey)).bodyMedium;
            TextComposable.text(message, null, ((ThemeColors) composer.P(colorsKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);

            // The primary action is a secondary-style button, followed by a text button for
            // closing.
            RallyButtons.SecondaryButton(StringResource.stringRes(composer, CameraParkingStringRes.camera_parking_cta), null, onPrimaryClick, null, null, composer, 0, 26);

            RallyButtons.TextButton(StringResource.stringRes(composer, CameraParkingTextRes.text_camera_parking_close), null, onCloseClick, null, null, composer, 0, 26);

            // Ends the block begun at composer.D. All children must be emitted before this call.
            composer.s();
        } else {
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
