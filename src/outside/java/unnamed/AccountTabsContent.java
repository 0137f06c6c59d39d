/*
 * Emits a Column UI node holding a top bar and a tab row. The top bar shows the account title and
 * calls onBack. The tab row gets pagerState and one label per resource id in tabTitles, in list
 * order. Its callback is an AccountPageCoroutineLauncher built from the coroutine scope and
 * navigator, remembered by the composer and rebuilt only when either of them changes.
 */
package unnamed;

import kotlinx.collections.immutable.PersistentList;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.container.AccountPageCoroutineLauncher;
import net.quarotro.rally.components.TabBarKt;
import net.quarotro.rally.components.TopBarMode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ExtensionsKt;

public final class AccountTabsContent implements Function2 {
    public final TopAppBarScrollBehavior state;
    public final Function0 onBack;
    /**
     * Each element is cast to Number and its int value is read as a string resource id, giving one
     * tab label.
     */
    public final PersistentList tabTitles;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final CoroutineScope listener;
    public final ScrollableListState navigator;

    public AccountTabsContent(TopAppBarScrollBehavior state, Function0 function0, PersistentList persistentList, CountedPagerState pagerState, CoroutineScope listener, ScrollableListState navigator) {
        this.state = state;
        this.onBack = function0;
        this.tabTitles = persistentList;
        this.pagerState = pagerState;
        this.listener = listener;
        this.navigator = navigator;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Integer) changed).intValue();
        // The second argument is false only when the two low bits of changed are 2. Then skipToGroupEnd() runs
        // and nothing is emitted.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Measure policy for the Column node emitted below: children are placed one under
            // another, starting at the top.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer2, androidx.compose.ui.Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. With none, invalidApplier runs and the following
            // throw null ends the branch so it cannot fall through.
            if (composer2.getApplier() != null) {
                composer2.startReusableNode();
                // On first composition a fresh node is built from the ComposeUiNode constructor;
                // on recomposition the existing node at this position is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(function0);
                } else {
                    composer2.useNode();
                }
                unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer2, modifier, ComposeUiNode.Companion.getSetModifier());
                TopBarConfig.Text title = new TopBarConfig.Text(StringResource.stringRes(AccountStringIds.account_title, composer2, 0), TopBarMode.Dynamic);
                TopBarKt2.TopBar(this.state, title, true, this.onBack, null, composer2, 384, 16);
                // stringRes is called once per title, so the number of calls changes with the list
                // size; the replace group keeps those calls apart from the rest.
                composer2.startReplaceGroup(1936929612);
                Iterable titles;
                // Capacity is the list size when tabTitles is a collection, otherwise 10; for
                // example, three ids give three labels in the same order.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles = this.tabTitles, 10));
                Iterator it = titles.iterator();
                while (it.hasNext()) {
                    arrayList.add(StringResource.stringRes(((Number) it.next()).intValue(), composer2, 0));
                }
                composer2.endReplaceGroup();
                ListView2 tabLabels = ExtensionsKt.toImmutableList(arrayList);
                androidx.compose.ui.Modifier tabModifier = ComposeCalls.padding(ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 48),  16,  0.0f,  2);
                // Uses | rather than || so both changed checks run on every pass and each input is
                // recorded.
                boolean inputsChanged = composer2.changedInstance(this.listener) | composer2.changed(this.navigator);
                Object remembered = composer2.rememberedValue();
                // Empty means nothing has been remembered yet, as on first composition. Otherwise
                // the old launcher is reused unless the scope or the navigator changed.
                if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new AccountPageCoroutineLauncher(this.listener, this.navigator);
                    composer2.updateRememberedValue(remembered);
                }
                TabBarKt.RallyTabRow(tabLabels, this.pagerState, tabModifier, (Function1) remembered, composer2, 384, 0);
                // Closes the node opened by startReusableNode and must pair with it on this path.
                composer2.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
