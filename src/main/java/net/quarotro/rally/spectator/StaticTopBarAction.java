/*
 * Replaces the top bar config state with a text bar in TopBarMode.Static, titled by the selection
 * current when invoked; writing the MutableState makes its readers recompose.
 */
package net.quarotro.rally.spectator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.TopBarMode;

import androidx.compose.runtime.MutableState;
import unnamed.TopBarConfig;

public final class StaticTopBarAction implements Function0 {
    public final MutableState $selection;
    public final MutableState $topBarConfig;

    public StaticTopBarAction(MutableState selection, MutableState topBarConfig) {
        this.$selection = selection;
        this.$topBarConfig = topBarConfig;
    }

    @Override
    public final Object invoke() {
        // Any previous config, including an Area, is overwritten, not merged.
        TopBarConfig.Text text = new TopBarConfig.Text(((CatalogSelection) this.$selection.getValue()).getTitle(), TopBarMode.Static);
        this.$topBarConfig.setValue(text);
        return Unit.INSTANCE;
    }
}
