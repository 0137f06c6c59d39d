/*
 * Lays out the area-request page body as a column with top arrangement and start alignment. The
 * column holds a full-width top bar and then a loading indicator labelled with the given title
 * resource. The column's layout node is created or reused by hand and set up with its measure
 * policy, composition locals, key hash and modifier. The top bar's click handler is remembered and
 * built from the stored click callback and mutable state.
 */
package net.quarotro.android.parking.flows.components.loadparkingarea.ui;

import unnamed.StringResource;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeUpdater;
import unnamed.LoadingStateKt;
import unnamed.LocalValuesMap;
import androidx.compose.runtime.MutableState;
import unnamed.StringResources;
import unnamed.TopBarKt;

public final class RequestParkingAreaPageContent implements Function2 {
    public final Function0 onClick;
    /**
     * A string resource id, resolved inside composition as the loading label.
     */
    public final int titleResId;
    public final MutableState viewModel;

    public RequestParkingAreaPageContent(Function0 onClick, int titleResId, MutableState viewModel) {
        this.onClick = onClick;
        this.titleResId = titleResId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // The low two bits of the change mask equal 2 when the caller reports nothing changed;
        // only then may the body be skipped, and bit 0 is passed through as the force flag.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            MeasurePolicy m = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composer's long key hash is folded to an int because the node setter takes an
            // int.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A null applier ends in invalidApplier, which throws, so the explicit throw is never
            // reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition the node is built with the ComposeUiNode constructor; on
            // later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters run in a fixed order on the node just started and must stay between
            // startReusableNode and endNode.
            unnamed.UpdaterUtils.set(composer, m, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Function0 function0 = this.onClick;
            // Only onClick is a remember key. A change to the stored mutable state alone does not
            // rebuild the handler.
            boolean changedInstance = composer.changed(function0);
            Object it = composer.rememberedValue();
            if (changedInstance || it == Composer.Companion.getEmpty()) {
                it = new RequestParkingAreaPageKt$RequestParkingAreaPage$3$1$1$1(this.viewModel, function0);
                composer.updateRememberedValue(it);
            }
            // The remembered value is a function reference, cast through KFunction so it can be
            // passed as the Function0 click handler.
            TopBarKt.TopBar(modifier2, (Function0) ((KFunction) it), null, null, null, composer, 6, 28);
            LoadingStateKt.LoadingState(0, 1, composer, null, StringResource.stringRes(this.titleResId, composer, 0));
            // Closes the node opened by composer.startReusableNode(); every start must be paired with this end or
            // the slot table is corrupted.
            composer.endNode();
        } else {
            // Skipping leaves the previous node and its children as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
