package unnamed;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.debugmenu.ui.Grouping;
import net.quarotro.rally.components.RadioButtonKt;
import androidx.compose.runtime.MutableState;

/**
 * Debug menu panel with grouping radio buttons followed by restart buttons.
 */
public final class GroupingOptionsContent implements Function2 {
    public final Context context;

    public final KeyValueStore viewModel;

    public final MutableState grouping;

    public final MutableState enabled;

    public GroupingOptionsContent(Context context, KeyValueStore viewModel, MutableState grouping, MutableState enabled) {
        this.context = context;
        this.viewModel = viewModel;
        this.grouping = grouping;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object arguments) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)p0;
        int changed = (Integer)arguments;
        // Bit 1 forces composition; the pattern 2 in the low two bits means unchanged, so the
        // whole body can be skipped.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            float spacing = 16;
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.a;
            // 16 is used both as the horizontal padding and as the vertical spacer height.
            androidx.compose.ui.d columnModifier = GooglePayCardSelectionClosedEvent.symmetricPadding(modifier, spacing, 0.0F, 2);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignment.Companion.Top, composer, 0);
            // The key hash, locals and modifier are captured before the node starts, then written
            // into the node below.
            int columnKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap columnLocals = composer.o();
            androidx.compose.ui.d columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A missing applier is treated as an invalid state and throws rather than emitting a
            // node.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // Creates the node while inserting; otherwise reuses the existing one. Every D call
            // here is paired with an s call later.
            if (composer.f()) {
                composer.G(factory);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.f;
            UpdaterUtils.set(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            // The key hash is set only while inserting, so it is not rewritten on recomposition.
            UpdaterUtils.initIfInserting(composer, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.k;
            UpdaterUtils.sideEffect(composer, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            UpdaterUtils.set(composer, columnMaterialized, setModifier);
            StaticLocal typographyLocal = TypographyLocals.localTypography;
            TextComposable.text("Group by", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(typographyLocal)).heading, composer, 6,
                    0, 131070);
            ComposeUtilsKt2.composeNode(composer, ModifierSizing.height(modifier, spacing));
            androidx.compose.foundation.layout.a.j rowArrangement = androidx.compose.foundation.layout.a.a_5;
            BiasAlignment.Horizontal rowAlignment = Alignment.Companion.Start;

            // Environment option
            androidx.compose.foundation.layout.k environmentRowPolicy = androidx.compose.foundation.layout.j.a(rowArrangement, rowAlignment, composer, 48);
            int environmentKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap environmentLocals = composer.o();
            androidx.compose.ui.d environmentMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(factory);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, environmentRowPolicy, setMeasurePolicy);
            UpdaterUtils.set(composer, environmentLocals, setLocals);
            ComposeNodeUtils.setCompositeKeyHash(environmentKeyHash, composer, setKeyHash, composer, onAttach);
            UpdaterUtils.set(composer, environmentMaterialized, setModifier);
            ReadableState groupingState = grouping;
            // Each row reads the same grouping state, so at most one radio button appears
            // selected.
            boolean environmentSelected = (Grouping) groupingState.getValue() == Grouping.ENVIRONMENT;
            // Click callbacks are remembered in the slot table and created only on first
            // composition, since groupingState never changes.
            Object onEnvironmentClick = composer.y();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (onEnvironmentClick == empty) {
                onEnvironmentClick = new DispatchingStateAction(groupingState, 2);
                composer.r(onEnvironmentClick);
            }
            RadioButtonKt.RallyRadioButton(environmentSelected, (Function0) onEnvironmentClick, null, false, composer, 48, 12);
            TextComposable.text("Environment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(typographyLocal)).body, composer,
                    6, 0, 131070);
            // Closes the Environment row; each row must end with s, or the following rows would
            // nest inside it.
            composer.s();

            // Domain option
            androidx.compose.foundation.layout.k domainRowPolicy = androidx.compose.foundation.layout.j.a(rowArrangement, rowAlignment, composer, 48);
            int domainKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap domainLocals = composer.o();
            androidx.compose.ui.d domainMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(factory);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, domainRowPolicy, setMeasurePolicy);
            UpdaterUtils.set(composer, domainLocals, setLocals);
            ComposeNodeUtils.setCompositeKeyHash(domainKeyHash, composer, setKeyHash, composer, onAttach);
            UpdaterUtils.set(composer, domainMaterialized, setModifier);
            boolean domainSelected = (Grouping) groupingState.getValue() == Grouping.DOMAIN;
            Object onDomainClick = composer.y();
            if (onDomainClick == empty) {
                onDomainClick = new DispatchingStateCallback(groupingState, 2);
                composer.r(onDomainClick);
            }
            RadioButtonKt.RallyRadioButton(domainSelected, (Function0) onDomainClick, null, false, composer, 48, 12);
            TextComposable.text("Domain", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(typographyLocal)).body, composer, 6, 0,
                    131070);
            composer.s();

            // Area option
            androidx.compose.foundation.layout.k areaRowPolicy = androidx.compose.foundation.layout.j.a(rowArrangement, rowAlignment, composer, 48);
            int areaKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap areaLocals = composer.o();
            androidx.compose.ui.d areaMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(factory);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, areaRowPolicy, setMeasurePolicy);
            UpdaterUtils.set(composer, areaLocals, setLocals);
            ComposeNodeUtils.setCompositeKeyHash(areaKeyHash, composer, setKeyHash, composer, onAttach);
            UpdaterUtils.set(composer, areaMaterialized, setModifier);
            // The row labelled Area selects Grouping.FOCUS, not an AREA value.
            boolean areaSelected = (Grouping) groupingState.getValue() == Grouping.FOCUS;
            Object onAreaClick = composer.y();
            if (onAreaClick == empty) {
                onAreaClick = new DispatchingStateHandler(groupingState, 1);
                composer.r(onAreaClick);
            }
            RadioButtonKt.RallyRadioButton(areaSelected, (Function0) onAreaClick, null, false, composer, 48, 12);
            TextComposable.text("Area", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(typographyLocal)).body, composer, 6, 0,
                    131070);
            composer.s();
            // The second s closes the column that was opened before the three rows.
            composer.s();
            ComposeUtilsKt2.composeNode(composer, ModifierSizing.height(modifier, spacing));
            Context context = this.context;
            // Unlike the radio callbacks, these are rebuilt whenever context or the view model
            // instance changes, so they never keep a stale reference.
            boolean contextChanged = composer.A(context);
            Object contextAction = composer.y();
            if (contextChanged || contextAction == empty) {
                contextAction = new ContextAction(context, 0);
                composer.r(contextAction);
            }
            Function0 onContextAction = (Function0) contextAction;
            KeyValueStore viewModel = this.viewModel;
            boolean viewModelChanged = composer.A(viewModel);
            Object viewModelAction = composer.y();
            ReadableState enabledState = this.enabled;
            if (viewModelChanged || viewModelAction == empty) {
                viewModelAction = new ViewModelAction(0, viewModel, enabledState);
                composer.r(viewModelAction);
            }
            Function0 onViewModelAction = (Function0) viewModelAction;
            // The enabled flag is read on every composition, so the buttons follow its current
            // value.
            boolean isEnabled = (Boolean) enabledState.getValue();
            RestartAppButtonsKt.RestartAppButtons(3072, composer, GooglePayCardSelectionClosedEvent.padding(ModifierSizing.fillMaxWidth(modifier, 1.0F), spacing), onContextAction, onViewModelAction, isEnabled);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
