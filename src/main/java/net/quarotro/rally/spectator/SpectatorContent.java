/*
 * Composable body of the spectator screen. It derives the top bar area from the selected catalog
 * entry, decides whether a code-link overlay should show, animates that overlay's offset, and
 * hands everything to spectatorScaffold. The top-bar slot is a SpectatorSettingsContent and the
 * body slot an unnamed.SpectatorContent. Both share the same selection, navController,
 * topBarConfig and settingsState instances captured here, so a write from one is seen by the other
 * on recomposition. Remembered slots are read in a fixed order (animatable, then offset effect),
 * and that order must not change or each read would get the other's value.
 */
package net.quarotro.rally.spectator;

import unnamed.ComposeCalls;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ClipboardManager;
import unnamed.ComposeLambda2;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.TopBarConfig;

public final class SpectatorContent implements Function2 {
    public final TopAppBarScrollBehavior $topBarBehavior;
    public final MutableState $selection;
    public final NavHostController $navController;
    public final MutableState $topBarConfig;
    public final MutableState $settingsState;
    public final ClipboardManager $clipboardManager;
    public final MutableState $topBarState;
    public final MutableState $sheetState;
    public final MutableState $content;

    public SpectatorContent(TopAppBarScrollBehavior topBarBehavior, MutableState selection, NavHostController navController,
                            MutableState topBarConfig, MutableState settingsState, ClipboardManager clipboardManager,
                            MutableState topBarState, MutableState sheetState, MutableState content) {
        this.$topBarBehavior = topBarBehavior;
        this.$selection = selection;
        this.$navController = navController;
        this.$topBarConfig = topBarConfig;
        this.$settingsState = settingsState;
        this.$clipboardManager = clipboardManager;
        this.$topBarState = topBarState;
        this.$sheetState = sheetState;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Skips the whole body when the changed bits say nothing changed and the composer permits
        // skipping; skipToGroupEnd below then keeps the previous UI.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState selection;
            TopBarConfig.Area topBarArea = SpectatorFrameCalls.areaTopBar(
                    ((CatalogSelection) (selection = this.$selection).getValue()).getTitle(), composer, 0);
            AnimationSpec firstSpec = SpectatorFrameCalls.tweenSpec(300);
            AnimationSpec secondSpec = SpectatorFrameCalls.tweenSpec(300);
            String codeExampleLink = ((CatalogSelection) selection.getValue()).getCodeExampleLink();
            TopAppBarScrollBehavior topBarBehavior = this.$topBarBehavior;
            // Example: with a link and a height offset of -40 the overlay is visible; at -150, or
            // with a null link at any offset, it is hidden.
            boolean visible;
            // Shown only for selections with a code link while the top bar is not collapsed past the threshold.
            if (codeExampleLink != null && topBarBehavior.getState().getHeightOffset() > -100.0F) {
                visible = true;
            } else {
                visible = false;
            }
            // Hidden position in pixels: SpectatorKt.animationDuration converted with the current
            // density, so it changes when the density changes.
            float offsetPx = ComposeCalls.toPx(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), SpectatorKt.animationDuration);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The animatable is created once, starting shown at 0 or hidden at the full offset, so
            // that the first frame does not animate.
            if (remembered == empty) {
                remembered = SpectatorFrameCalls.animatable(visible ? 0.0F : offsetPx);
                composer.updateRememberedValue(remembered);
            }
            Animatable animatable = (Animatable) remembered;
            Boolean effectKey = visible;
            // A change to the animatable, the visibility, the offset or either spec rebuilds the
            // effect lambda. The LaunchedEffect itself is keyed only on visibility, so it restarts
            // only when visible flips; a rebuilt lambda alone does not cancel a running animation.
            boolean invalid = composer.changedInstance(animatable) | composer.changed(visible) | composer.changed(offsetPx)
                    | composer.changedInstance(firstSpec) | composer.changedInstance(secondSpec);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                Function2 offsetEffect = SpectatorFrameCalls.animatedOffsetEffect(animatable, visible,
                        offsetPx, firstSpec, secondSpec);
                composer.updateRememberedValue(offsetEffect);
                effect = offsetEffect;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (Function2) effect, composer, 0);
            // Exposes the animated value as State without reading it here, so the overlay that
            // reads it recomposes per frame while this lambda does not.
            State animatedOffset = animatable.asState();
            NavHostController navController;
            MutableState topBarConfig;
            MutableState settingsState;
            SpectatorFrameCalls.spectatorScaffold(
                    NestedScrollModifierKt.nestedScroll(Modifier.Companion, topBarBehavior.getNestedScrollConnection(), null),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(656350526, true, new SpectatorSettingsContent(topBarBehavior, navController = this.$navController,
                                    topBarConfig = this.$topBarConfig, selection, settingsState = this.$settingsState), composer, 54),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1274151300, true, new ComposeLambda2(animatedOffset, this.$clipboardManager, selection, 2), composer, 54),
                    new unnamed.SpectatorContent(settingsState, this.$topBarState, this.$sheetState, topBarConfig,
                                    selection, topBarArea, this.$content, navController),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
