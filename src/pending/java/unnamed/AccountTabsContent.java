package unnamed;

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

/**
 * Account page content: a top bar above a tab row bound to the pager.
 */
public final class AccountTabsContent implements Function2 {
    public final ExitUntilCollapsedScrollBehavior state;
    public final Function0 onBack;
    public final PersistentList tabTitles;
    public final androidx.compose.foundation.pager.g pagerState;
    public final CoroutineScope listener;
    public final ScrollableListState navigator;

    public AccountTabsContent(ExitUntilCollapsedScrollBehavior state, Function0 function0, PersistentList persistentList, CountedPagerState pagerState, CoroutineScope listener, ScrollableListState navigator) {
        this.state = state;
        this.onBack = function0;
        this.tabTitles = persistentList;
        this.pagerState = pagerState;
        this.listener = listener;
        this.navigator = navigator;
    }

    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
        int intValue = ((Integer) changed).intValue();
        // The second argument is false only when the two low bits of changed are 2. Then H() runs
        // and nothing is emitted.
        if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentFunction.Companion.Top, composer2, 0);
            // Long.hashCode folds the 64-bit value into an int.
            int hashCode = Long.hashCode(composer2.m());
            PersistentMap localMap = composer2.o();
            androidx.compose.ui.d modifier = ComposedModifierKt.c(composer2, androidx.compose.ui.d.a.a);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // Without a k() result, throwInvalidApplier runs. If it returns, throw null raises
            // NullPointerException.
            if (composer2.k() != null) {
                composer2.D();
                // Exactly one of G(function0) and p() runs, chosen by f().
                if (composer2.f()) {
                    composer2.G(function0);
                } else {
                    composer2.p();
                }
                UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.g);
                UpdaterUtils.set(composer2, localMap, ComposeUiNode.Companion.f);
                // Unlike the set calls, the hash goes through initIfInserting.
                UpdaterUtils.initIfInserting(composer2, hashCode, ComposeUiNode.Companion.j);
                UpdaterUtils.sideEffect(composer2, ComposeUiNode.Companion.k);
                UpdaterUtils.set(composer2, modifier, ComposeUiNode.Companion.d);
                TopBarConfig.Text title = new TopBarConfig.Text(StringResource.stringRes(composer2, AccountStringIds.account_title), TopBarMode.Dynamic);
                TopBarKt2.TopBar(this.state, title, true, this.onBack, null, composer2, 384, 16);
                composer2.O(1936929612);
                Iterable titles;
                // Presized to the tab count, or to 10 if titles is not a Collection. Each title
                // must be a Number, read as a string resource id.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles = this.tabTitles, 10));
                Iterator it = titles.iterator();
                while (it.hasNext()) {
                    arrayList.add(StringResource.stringRes(composer2, ((Number) it.next()).intValue()));
                }
                composer2.I();
                ListView2 tabLabels = ImmutableCollectionsKt.asImmutableList(arrayList);
                androidx.compose.ui.d tabModifier = GooglePayCardSelectionClosedEvent.paddingWithInsets(ModifierSizing.paddingVertical(ModifierSizing.fillMaxWidth(androidx.compose.ui.d.a.a, 1.0f), 48), 16, 0.0f, 2);
                // Bitwise OR makes both A and N run every time. The launcher is rebuilt when
                // either input changed or nothing is stored yet; otherwise the stored one is
                // reused.
                boolean inputsChanged = composer2.A(this.listener) | composer2.N(this.navigator);
                Object remembered = composer2.y();
                if (inputsChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new AccountPageCoroutineLauncher(this.listener, this.navigator);
                    composer2.r(remembered);
                }
                TabBarKt.RallyTabRow(tabLabels, this.pagerState, tabModifier, (Function1) remembered, composer2, 384, 0);
                composer2.s();
            } else {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
