package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.list.RallyListItem;

/**
 * The composables the debug menu's compiled content (FeatureFlagsScreenContent) calls, in the
 * compiled form, as FeatureFlagsComposeCalls does for the feature flag screen.
 */
public final class DebugMenuComposeCalls {
    private DebugMenuComposeCalls() {
    }

    /** RallyListRow.Standard with a leading icon, a title, a subtitle and a tap (the debug menu's rows). */
    public static void ListRowStandard(RallyListItem.Position position, Integer icon, RallyListItem.Title title,
            RallyListItem.Subtitle subtitle, Function0 onClick, Composer composer) {
        net.quarotro.rally.components.list.RallyListRow.INSTANCE.Standard(position, icon, title, subtitle, null, "",
                true, onClick, false, null, true, null, composer, 0, 0, 0);
    }

    /** Dividers.divider with the colour at its default (the only form called). */
    public static void divider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Dividers.divider(modifier, composer, 0);
    }

    /** DebugMenuScreen.buildToggleListItem: the channel row with its switch. */
    public static RallyListItem.Custom buildToggleListItem(kotlinx.collections.immutable.ImmutableMap<String, String> state,
            String key, boolean enabled, Function0 onEnable, Function0 onDisable, Composer composer) {
        return DebugMenuScreen.INSTANCE.buildToggleListItem(state, key, enabled, onEnable, onDisable, composer, 0);
    }
}
