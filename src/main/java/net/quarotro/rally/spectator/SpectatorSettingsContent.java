/*
 * Composable top-bar slot for the spectator screen. It renders TopBar with the shared config, a
 * back button and a Settings trailing icon. The back button pops navigation and resets the
 * selection to HOME, and it is hidden while HOME is selected. The Settings icon opens the settings
 * sheet via SheetStateSetter. Both click handlers are remembered in a fixed slot order, so TopBar
 * receives the same instances across recompositions.
 */
package net.quarotro.rally.spectator;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.LocalIconsKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import unnamed.SheetStateSetter;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.TopBarConfig;
import unnamed.TopBarKt2;
import unnamed.TopBarTrailingIcon;

public final class SpectatorSettingsContent implements Function2 {
    public final TopAppBarScrollBehavior $topBarBehavior;
    public final NavHostController $navController;
    public final MutableState $topBarConfig;
    public final MutableState $selection;
    public final MutableState $settingsState;

    public SpectatorSettingsContent(TopAppBarScrollBehavior topBarBehavior, NavHostController navController,
                                    MutableState topBarConfig, MutableState selection, MutableState settingsState) {
        this.$topBarBehavior = topBarBehavior;
        this.$navController = navController;
        this.$topBarConfig = topBarConfig;
        this.$selection = selection;
        this.$settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean showBack = true;
        // This is the standard skip check; when it skips, composer.skipToGroupEnd() keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Reading the config and selection states here makes this bar recompose when either
            // changes.
            TopBarConfig topBarConfig = (TopBarConfig) this.$topBarConfig.getValue();
            MutableState selection = this.$selection;
            if ((CatalogSelection) selection.getValue() == CatalogSelection.HOME) {
                showBack = false;
            }
            NavHostController navController = this.$navController;
            boolean navControllerChanged = composer.changedInstance(navController);
            Object resetAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt only when the NavHostController instance changes. The
            // selection state is not part of the check, so a different selection state instance
            // would keep the old action.
            if (navControllerChanged || resetAction == empty) {
                resetAction = new ResetToHomeAction(navController, selection);
                composer.updateRememberedValue(resetAction);
            }
            Function0 onNavigationClick = (Function0) resetAction;
            // The icon comes from the LocalIcons composition local, so an enclosing provider
            // decides which icon id is used.
            int settingsIcon = composer.consume(LocalIconsKt.getLocalIcons()).settingsIcon;
            Object openSettings = composer.rememberedValue();
            // Created once and never rebuilt, even if a different settingsState instance is passed
            // later.
            if (openSettings == empty) {
                openSettings = new SheetStateSetter(0, this.$settingsState);
                composer.updateRememberedValue(openSettings);
            }
            Function0 onSettingsClick = (Function0) openSettings;
            TopBarTrailingIcon trailingIcon = new TopBarTrailingIcon(settingsIcon, "Settings", onSettingsClick);
            TopBarKt2.TopBar(this.$topBarBehavior, topBarConfig, showBack, onNavigationClick, trailingIcon, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
