/*
 * Draws the zone filter search field. The query and onZoneSelected go straight to SearchTextField.
 * The field's modifier attaches the focus requester through withRemoveAction and a layout-change
 * listener that updates listState. A LaunchedEffect keyed on Unit runs a coroutine holding the
 * same focus requester. Both remembered objects are created only on first composition, because
 * neither has a change check.
 */
package net.quarotro.android.zoneselection.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BooleanStateUpdater;
import unnamed.ComposeCalls;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.LocationUtilsKt;
import androidx.compose.runtime.MutableState;
import unnamed.StringResource;
import unnamed.TextFieldComposables;
import unnamed.TextFieldConfig;
import unnamed.WalletEditRemoveEvent;
import unnamed.ZoneStringResources;

public final class SelectZoneListContent implements Function2 {
    public final MutableState listState;
    public final Function1 onZoneSelected;
    public final FocusRequester zoneList;
    public final String query;

    public SelectZoneListContent(FocusRequester focusRequester, String str, Function1 function1, MutableState mutableValue) {
        this.zoneList = focusRequester;
        this.query = str;
        this.onZoneSelected = function1;
        this.listState = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FocusRequester focusRequester = this.zoneList;
            Modifier withRemoveAction = WalletEditRemoveEvent.withRemoveAction(Modifier.Companion, focusRequester);
            Object y = composer2.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // With no changedInstance check, the updater keeps the listState captured on first
            // composition for as long as this call site stays in composition.
            if (y == obj) {
                y = new BooleanStateUpdater(this.listState);
                composer2.updateRememberedValue(y);
            }
            Modifier onLayoutChanged = LocationUtilsKt.onLayoutChanged(withRemoveAction, (Function1) y);
            TextFieldConfig textFieldConfig = new TextFieldConfig(0, 3, 0, 123);
            int i = ZoneStringResources.filter_zone_placeholder;
            // The placeholder text is resolved from filter_zone_placeholder during composition, so
            // it follows the current resources.
            TextFieldComposables.SearchTextField(this.query, this.onZoneSelected, null, onLayoutChanged, false, StringResource.stringRes(i, composer2, 0), null, textFieldConfig, null, null, composer2, 12582912, 0, 3924);
            Unit unit = Unit.INSTANCE;
            Object y2 = composer2.rememberedValue();
            // The same Empty-only rule applies here, and because the effect is keyed on Unit its
            // coroutine starts once per entry into composition.
            if (y2 == obj) {
                y2 = new SelectZoneListComponentsKt$SelectZoneList$2$1$1$1$2$1(focusRequester, null);
                composer2.updateRememberedValue(y2);
            }
            ComposeCalls.LaunchedEffect(unit, (Function2) y2, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
