/*
 * Lays out the empty city-or-region error for camera parking as one column node. The column has a
 * surface-colored rectangle background with theme padding, an error icon, a title, a message, a
 * secondary call-to-action and a close text button. The node is opened with startReusableNode,
 * created or reused, given its measure policy, locals, key hash and modifier, filled with
 * children, and closed with endNode, so these calls must stay paired and in this order. Colors,
 * typography and the icon are read from composition locals on every pass.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtons;
import androidx.compose.ui.text.TextStyle;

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

        // When composer.shouldExecute returns false, only composer.skipToGroupEnd runs and nothing is laid out.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The palette local is consumed several times below: for the background, the icon
            // color and both text colors.
            ProvidableCompositionLocal colorsKey = LocalColorPalette.getLocalColorPalette();
            long surfaceColor = ((ThemeColors) composer.consume(colorsKey)).getSurface();
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier.Companion companion = Modifier.Companion;
            // Padding is chained after the background, so the surface color also covers the padded
            // area.
            Modifier backgroundModifier = ComposeCalls.padding(BackgroundModifier.background(companion, surfaceColor, shape),  AppTheme2.cache.spacing.padding);

            // Children are spaced 16 apart and centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(16), Alignment.Companion.getCenterHorizontally(), composer, 54);

            // Long.hashCode folds the 64-bit composite key into an int by XORing its high and low
            // halves.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap persistentMap = composer.getCurrentCompositionLocalMap();
            // The background-and-padding chain is materialized against this composer before it is
            // set on the node.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);

            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();

            // Without composer.getApplier() the node cannot be built, so this path throws.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                // If invalidApplier returns, throw null raises a NullPointerException, so this
                // branch never continues to node creation.
                throw null;
            }

            composer.startReusableNode();

            // composer.getInserting() chooses between creating the node from the factory and calling
            // composer.p.
            if (composer.getInserting()) {
                composer.createNode((Function0) composeNodeFactory);
            } else {
                composer.useNode();
            }

            // Each updater receives the composer and one of ComposeUiNode.Companion's setters, in
            // this order: measure policy, composition locals, key hash, deactivation check,
            // modifier. All of them run before any child is emitted.
            unnamed.UpdaterUtils.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, persistentMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());

            // The icon modifier is ComposeCalls.padding with 56, and the icon is tinted with the
            // palette's error color and has a null content description.
            Modifier iconModifier = ComposeCalls.padding(companion, 56);
            ComposeCalls.Icon(ComposeCalls.painterResource(((AccountIconResources) composer.consume(CacheHolder3.cache)).errorIcon, composer, 0), null, iconModifier, ((ThemeColors) composer.consume(colorsKey)).getError(), composer, 440, 0);

            // Title and message share the onSurface color but use the titleSmall and bodyMedium
            // styles from the typography local.
            String title = StringResource.stringRes(CameraParkingStringRes.camera_parking_city_or_region_empty_error_title, composer, 0);
            ProvidableCompositionLocal typographyKey = ProviderHolder2.provider;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyKey)).getTitleSmall();
            ComposeCalls.Text(title, null, ((ThemeColors) composer.consume(colorsKey)).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);

            String message = StringResource.stringRes(CameraParkingStringRes.camera_parking_city_or_region_empty_error_message, composer, 0);
            TextStyle messageStyle = ((AppTypography) composer.consume(typographyKey)).getBodyMedium();
            ComposeCalls.Text(message, null, ((ThemeColors) composer.consume(colorsKey)).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);

            // The call-to-action runs onPrimaryClick, and the text button below runs onCloseClick;
            // both are emitted inside the column before endNode.
            RallyButtons.SecondaryButton(StringResource.stringRes(CameraParkingStringRes.camera_parking_cta, composer, 0), null, onPrimaryClick, null, null, composer, 0, 26);

            RallyButtons.TextButton(StringResource.stringRes(CameraParkingTextRes.text_camera_parking_close, composer, 0), null, onCloseClick, null, null, composer, 0, 26);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
