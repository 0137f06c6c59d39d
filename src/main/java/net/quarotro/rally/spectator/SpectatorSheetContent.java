/*
 * Composable body content of the spectator screen. An outer column fills the screen below the top
 * padding and holds the modal bottom sheet plus an inner column; the inner column holds the
 * catalog NavHost followed by a spacer for the bottom padding. Both columns are emitted by hand as
 * layout nodes: each is started, created or reused, and configured with a measure policy,
 * composition locals, a key hash and a modifier. They are closed by the two endNode calls at the
 * end, inner first. The bottom sheet shows ThemeSettingsContent for whatever event sheetEvent
 * holds, and dismissal goes through a remembered RallySheetStateAction on the same state.
 */
package net.quarotro.rally.spectator;

import unnamed.ComposeCalls;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import net.quarotro.rally.components.BottomSheetsKt;

import unnamed.ComposableLambdas2;
import unnamed.ComposeHelper;
import unnamed.RallySheetStateAction;
import unnamed.ForgotLpnAnalytics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ThemeSettingsContent;
import unnamed.TopBarConfig;
import unnamed.UpdaterUtils;

public final class SpectatorSheetContent implements Function2 {
    public final PaddingValues $padding;
    public final MutableState $sheetEvent;
    public final MutableState $searchInput;
    public final MutableState $menuState;
    public final MutableState $themeState;
    public final MutableState $filterState;
    public final TopBarConfig.Area $currentScreen;
    public final MutableState $mapBoundsState;
    public final NavHostController $navController;

    public SpectatorSheetContent(PaddingValues padding, MutableState sheetEvent, MutableState searchInput,
                                 MutableState menuState, MutableState themeState, MutableState filterState,
                                 TopBarConfig.Area currentScreen, MutableState mapBoundsState,
                                 NavHostController navController) {
        this.$padding = padding;
        this.$sheetEvent = sheetEvent;
        this.$searchInput = searchInput;
        this.$menuState = menuState;
        this.$themeState = themeState;
        this.$filterState = filterState;
        this.$currentScreen = currentScreen;
        this.$mapBoundsState = mapBoundsState;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Standard skip: when the changed bits report no change and skipping is allowed, the
        // previous sheet and NavHost are kept as they are.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            PaddingValues padding = this.$padding;
            // Only the top inset comes from the scaffold padding; the other sides are 0, and the
            // bottom is handled by the trailing spacer instead.
            Modifier modifier = SpectatorFrameCalls.insetsPadding(ComposeCalls.padding(fillMaxSize, 0.0F, SpectatorFrameCalls.topPadding(padding), 0.0F, 0.0F, 13));
            Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Outer column: the bottom sheet plus the column hosting the catalog navigation.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A composition without an applier cannot host layout nodes; invalidApplier throws,
            // and the throw null only marks the path as not returning.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor; on later ones the
            // existing node at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, localsMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, applyUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, materializedModifier, setModifier);
            MutableState sheetEvent = this.$sheetEvent;
            // Reading the event state here recomposes this body whenever sheetEvent is written,
            // and the new event is passed to ModalBottomSheet.
            RallyBottomSheetEvent event = (RallyBottomSheetEvent) sheetEvent.getValue();
            Object onDismiss = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dismiss action captures sheetEvent and is created once; it is not rebuilt if a
            // different state instance is captured later.
            if (onDismiss == empty) {
                onDismiss = new RallySheetStateAction(0, sheetEvent);
                composer.updateRememberedValue(onDismiss);
            }
            // The sheet's content lambda reads the search, menu, theme, filter and map-bounds
            // states, plus the current screen area captured from the caller.
            BottomSheetsKt.ModalBottomSheet(event, true, true, (Function0) onDismiss,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2542199, true, new ThemeSettingsContent(this.$searchInput, this.$menuState, this.$themeState,
                                    this.$filterState, this.$currentScreen, this.$mapBoundsState), composer, 54),
                    composer, 28080, 0);
            // The inner column reuses the outer column's arrangement, alignment, node constructor
            // and setters. It gets its own measure policy, key hash and locals, since those depend
            // on its position.
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalsMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // Materializing the bare Modifier.Companion gives the inner column no padding or size
            // of its own.
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, innerMeasurePolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, innerLocalsMap, setLocals);
            ComposeHelper.composeFirst(innerKeyHash, composer, setKeyHash, composer, applyUpdate);
            unnamed.UpdaterUtils.set(composer, innerModifier, setModifier);
            // NavHost starts at the route named by HOME's title, so the graph from
            // CatalogNavHostBuilder needs a destination with that exact string.
            String startDestination = CatalogSelection.HOME.getTitle();
            Object enter = composer.rememberedValue();
            // The four transitions are fixed SpectatorKt values, each remembered once. Forward
            // navigation slides in from the right and out to the left, and popping reverses the
            // direction.
            if (enter == empty) {
                enter = SpectatorKt.slideInFromRightTransition;
                composer.updateRememberedValue(enter);
            }
            Function1 enterTransition = (Function1) enter;
            Object exit = composer.rememberedValue();
            if (exit == empty) {
                exit = SpectatorKt.slideOutToLeftTransition;
                composer.updateRememberedValue(exit);
            }
            Function1 exitTransition = (Function1) exit;
            Object popEnter = composer.rememberedValue();
            if (popEnter == empty) {
                popEnter = SpectatorKt.slideInFromLeftTransition;
                composer.updateRememberedValue(popEnter);
            }
            Function1 popEnterTransition = (Function1) popEnter;
            Object popExit = composer.rememberedValue();
            if (popExit == empty) {
                popExit = SpectatorKt.slideOutToRightTransition;
                composer.updateRememberedValue(popExit);
            }
            Function1 popExitTransition = (Function1) popExit;
            NavHostController navController = this.$navController;
            boolean navControllerChanged = composer.changedInstance(navController);
            Object builder = composer.rememberedValue();
            // The graph builder captures navController, so it is rebuilt when that instance
            // changes; otherwise the same builder is kept and NavHost does not see a new graph
            // lambda.
            if (navControllerChanged || builder == empty) {
                builder = new CatalogNavHostBuilder(navController);
                composer.updateRememberedValue(builder);
            }
            androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, null, null, null, enterTransition,
                    exitTransition, popEnterTransition, popExitTransition, null, (Function1) builder,
                    composer, 115015728, 0, 540);
            // The spacer sits below the NavHost inside the inner column and takes the scaffold's
            // bottom padding, the part the outer modifier left out.
            unnamed.ComposeCalls.Spacer(ComposeCalls.height(companion, SpectatorFrameCalls.bottomPadding(padding)), composer, 0);
            // The first endNode closes the inner column and the second the outer; removing either
            // would leave a node open and break the composer's group structure.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
