/*
 * Content lambda for the catalogue's settings sheet, holding the states the sheet reads and writes
 * and passing them all to ThemeSettingsSheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The design catalogue's settings sheet content (SpectatorSheetContent's sheet): the captured
 * dark mode, flavour, top bar, selection, area bar and font scale, handed to [ThemeSettingsSheet].
 */
public final class ThemeSettingsContent implements Function2<Composer, Integer, Unit> {
    /**
     * The states are shared with the sheet's owner, so the sheet's writes show up there.
     */
    public final MutableState $darkModeState;
    public final MutableState $flavorState;
    public final MutableState $topBarState;
    public final MutableState $selection;
    public final TopBarConfig.Area $topBarArea;
    public final MutableState $fontScale;

    public ThemeSettingsContent(MutableState darkModeState, MutableState flavorState, MutableState topBarState,
                                MutableState selection, TopBarConfig.Area topBarArea, MutableState fontScale) {
        this.$darkModeState = darkModeState;
        this.$flavorState = flavorState;
        this.$topBarState = topBarState;
        this.$selection = selection;
        this.$topBarArea = topBarArea;
        this.$fontScale = fontScale;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) == 2 means the caller reports nothing changed, so the composer may skip
        // and jump to the group's end. The 0 passed on makes ThemeSettingsSheet compare its
        // arguments itself.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeSettingsSheetKt.ThemeSettingsSheet($darkModeState, $flavorState, $topBarState, $selection, $topBarArea, $fontScale, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
