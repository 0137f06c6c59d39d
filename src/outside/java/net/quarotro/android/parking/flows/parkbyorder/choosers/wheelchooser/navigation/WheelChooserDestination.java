/*
 * Renders the wheel chooser destination of a navigation graph. It resolves a ParkByOrderResult
 * from the provider and a ChooserId from the nav args' session holder. With both present, it
 * collects the chooser state for that id. Depending on that state it shows nothing, reports an
 * error through onError, or starts a one-time effect and shows the bottom sheet host with a
 * MinMaxWheelController wrapping all four callbacks. With either one missing, a one-time effect
 * built around onError runs instead.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ChooserId;
import unnamed.ChooserIdMapper;
import unnamed.ChooserNotFoundState;
import unnamed.ChooserUiState;
import unnamed.ClockUtils;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.MinMaxWheelController;
import unnamed.NavArgsProvider;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkByOrderResult;
import unnamed.ParkingSessionInfo4;
import unnamed.RallyBottomSheetsKt;
import unnamed.ScreenArgumentResolver;
import unnamed.SessionHolder;
import unnamed.WheelChooserViewModelProvider;

public final class WheelChooserDestination implements Function4 {
    public final WheelChooserViewModelProvider viewModelProvider;
    public final Function0 onError;
    public final Function1 onItemSelected;
    public final Function0 onBack;
    public final Function1 onNavigate;

    public WheelChooserDestination(WheelChooserViewModelProvider wheelChooserViewModelProvider,
                                   Function0 function0,
                                   Function1 function1,
                                   Function0 function02,
                                   Function1 function12) {
        this.viewModelProvider = wheelChooserViewModelProvider;
        this.onError = function0;
        this.onItemSelected = function1;
        this.onBack = function02;
        this.onNavigate = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        Integer changed = ScreenArgumentResolver.checkParameters(composable, "$this$composable", it, "it", 0);
        // The Integer from checkParameters is passed on as the provider's second argument.
        ParkByOrderResult content = (ParkByOrderResult) this.viewModelProvider.invoke(composer, changed);

        SessionHolder sessionHolder = NavArgsProvider.getNavArgs(composer).getSessionHolder();
        ChooserId chooserId;
        // A missing session holder leaves chooserId null, which sends control to the fallback path
        // at the end.
        if (sessionHolder != null) {
            chooserId = sessionHolder.getSession2();
        } else {
            chooserId = null;
        }
        Function0 onChange = this.onError;
        Object empty = Composer.Companion.getEmpty();
        if (chooserId != null && content != null) {
            composer.startReplaceGroup(987761000);
            composer.endReplaceGroup();
            // The id is mapped with ChooserIdMapper.toProgression before the search, and the
            // result is read through a Compose State, so later values trigger recomposition.
            ChooserUiState state = (ChooserUiState) androidx.lifecycle.compose.a.a(content.searchByDurations(ChooserIdMapper.toProgression(chooserId)), null, composer, 48).getValue();
            // A null state draws nothing; each branch opens a group with its own key so Compose
            // keeps the branches' slots apart.
            if (state == null) {
                composer.startReplaceGroup(990125990);
                composer.endReplaceGroup();
            } else if (state instanceof ChooserNotFoundState) {
                composer.startReplaceGroup(31941199);
                composer.endReplaceGroup();
                // onError is called directly during composition, not inside an effect.
                onChange.invoke();
            } else {
                if (state instanceof ParkingSessionInfo4) {
                    composer.startReplaceGroup(990276309);
                    Unit unit = Unit.INSTANCE;
                    // The non-short-circuit | makes both changed checks run on every pass, keeping
                    // the composer's slot reads in step.
                    boolean invalid = composer.changed(content) | composer.changedInstance(chooserId);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == empty) {
                        effect = new WheelChooserNavGraphKt$wheelChooser$1$2$1(content, chooserId, null);
                        composer.updateRememberedValue(effect);
                    }
                    // Keyed on Unit, the effect starts once when this branch enters composition; a
                    // rebuilt block does not restart it.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
                    RallyBottomSheetsKt.RallyBottomSheetHost((ParkingSessionInfo4) state, ClockUtils.rememberClock(composer), new MinMaxWheelController(content, onChange, this.onItemSelected, this.onBack, this.onNavigate), null, composer, 0);
                } else {
                    composer.startReplaceGroup(987761000);
                }
                // This call closes whichever group the if or else opened, so both must keep
                // opening exactly one.
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        // Without a session or a view model the chooser is left right away.
        composer.startReplaceGroup(989809480);
        Unit unit = Unit.INSTANCE;
        boolean invalid = composer.changed(onChange);
        Object effect = composer.rememberedValue();
        // The fallback block is rebuilt only when onError changes, and its Unit-keyed effect runs
        // once per entry into this path.
        if (invalid || effect == empty) {
            effect = new WheelChooserNavGraphKt$wheelChooser$1$1$1(onChange, null);
            composer.updateRememberedValue(effect);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
        composer.endReplaceGroup();
        return unit;
    }
}
