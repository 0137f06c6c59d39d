/*
 * Static pass-throughs to the rally bottom sheet and list and to the feature flag screen's search
 * bar, result group and result row. Each forwards its arguments in the same order, together with
 * the caller's Composer and bitmasks, and adds no logic. The lambda parameters are raw Function0,
 * Function1 and Function2, so their shapes are checked only when the callee invokes them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import net.quarotro.rally.components.BottomSheetsKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import net.quarotro.rally.components.list.ListType;
import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListItemsKt;

/**
 * The composables the feature flag screen's compiled bodies call, in the compiled form (composer,
 * changed flags and default mask last), as RallyComposeCalls does for the rally button: Kotlin code
 * that holds a composer cannot call a composable function itself.
 */
public final class FeatureFlagsComposeCalls {
    /**
     * Holds only static methods; the private constructor keeps it from being created.
     */
    private FeatureFlagsComposeCalls() {
    }

    public static void ModalBottomSheet(RallyBottomSheetEvent event, boolean isDismissible, boolean isExpandable,
            Function0 onDismissRequest, Function2 content, Composer composer, int changed, int defaults) {
        BottomSheetsKt.ModalBottomSheet(event, isDismissible, isExpandable, onDismissRequest, content, composer, changed,
                defaults);
    }

    public static void RallyList(ImmutableList<? extends RallyListItem> items, Modifier modifier,
            boolean userScrollEnabled, ListType listType, Composer composer, int changed, int defaults) {
        RallyListItemsKt.RallyList(items, modifier, userScrollEnabled, listType, composer, changed, defaults);
    }

    public static void FeatureFlagSearchBar(TextFieldValue query, Function1 onQueryChange, Function0 onClear,
            Modifier modifier, Composer composer, int changed, int defaults) {
        FeatureFlagsScreenKtKt.FeatureFlagSearchBar(query, onQueryChange, onClear, modifier, composer, changed,
                defaults);
    }

    /**
     * Forwards only changed, with no default mask, matching the callee's parameter list as called
     * here.
     */
    public static void SearchResultItem(ImmutableList<? extends AnalyticsEvent> searchResults, String eventName,
            KeyValueStore eventsByDomain, Function2 onToggleFeature, Composer composer, int changed) {
        FeatureFlagsScreenKtKt.SearchResultItem(searchResults, eventName, eventsByDomain, onToggleFeature, composer,
                changed);
    }

    /**
     * Returns the row built with the caller's composer; FeatureFlagsModifiers' searchResultItem
     * calls this with changed set to 0.
     */
    public static RallyListItem.Custom searchResultItem(String title, String subtitle, boolean isChecked,
            Function1 onCheckedChange, Composer composer, int changed) {
        return FeatureFlagsScreenKtKt.searchResultItem(title, subtitle, isChecked, onCheckedChange, composer, changed);
    }
}
