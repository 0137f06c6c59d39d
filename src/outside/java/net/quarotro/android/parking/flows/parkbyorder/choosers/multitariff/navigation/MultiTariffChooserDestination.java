/*
 * Renders the multi-tariff chooser destination, which has the same shape as the policy one but is
 * fed two inputs. The tariff provider yields a chooser, and with none a remembered back effect is
 * launched. The flow arguments must carry time-based options and buy-time options. The chooser
 * turns these two into a state: an exit state launches a back effect, while an options state
 * launches a chooser effect and draws the tariff screen. The screen gets callbacks that bundle the
 * chooser with the buy-time, change-time and confirm handlers. A missing input of either kind
 * throws IllegalStateException, each with its own message.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multitariff.navigation;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.BuyTimeOption;
import unnamed.ComposableArguments;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposeCalls;
import unnamed.FlowArguments;
import unnamed.MultiTariffChooserScreen;
import androidx.navigation.NavBackStackEntry;
import unnamed.TariffArguments;
import unnamed.TariffCallbacks;
import unnamed.TariffChooser;
import unnamed.TariffChooserExit;
import unnamed.TariffChooserProvider;
import unnamed.TariffChooserState;
import unnamed.TariffOptions;
import unnamed.TimeBasedOptions;

/**
 * Its invoke arguments follow the navigation composable order: animated scope, back stack entry,
 * composer and an Integer of changed flags.
 */
public final class MultiTariffChooserDestination implements Function4 {
    public final TariffChooserProvider tariffProvider;
    public final Function0 onBack;
    public final Function1 onBuyTimeSelected;
    public final Function1 onChangeTime;
    public final Function1 onConfirm;

    public MultiTariffChooserDestination(TariffChooserProvider tariffProvider, Function0 onBack, Function1 onBuyTimeSelected, Function1 onChangeTime, Function1 onConfirm) {
        this.tariffProvider = tariffProvider;
        this.onBack = onBack;
        this.onBuyTimeSelected = onBuyTimeSelected;
        this.onChangeTime = onChangeTime;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        Integer argument = ComposableArguments.check(scope, "$this$composable", entry, "it", 0);
        // The chooser is looked up before any argument check, so a null chooser returns through
        // the back effect even when the arguments are missing.
        TariffChooser tariffChooser = (TariffChooser) tariffProvider.invoke(composer, argument);
        Function0 onBack = this.onBack;
        // marker the composer returns for a slot with nothing remembered yet
        Object empty = Composer.Companion.getEmpty();
        // The Unit key starts this effect once on entering composition. Recreating the remembered
        // block after onBack changes does not relaunch it.
        if (tariffChooser == null) {
            composer.startReplaceGroup(771737580);
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.changed(onBack);
            Object rememberedValue = composer.rememberedValue();
            // The effect block is rebuilt only when onBack differs by equals or when the slot
            // still holds the empty marker on first composition.
            if (changed || rememberedValue == empty) {
                rememberedValue = new MultiTariffChooserNavGraphKt$multiTariffChooser$1$1$1(onBack, null);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
            composer.endReplaceGroup();
            return unit;
        }
        // This empty group keeps the non-null path leaving a group in the slot table, as the null
        // path does.
        composer.startReplaceGroup(770124464);
        composer.endReplaceGroup();
        TariffArguments session = FlowArguments.current(composer).getArguments();
        if (session != null) {
            TimeBasedOptions chooserId = session.getTimeBasedOptions();
            if (chooserId != null) {
                List<BuyTimeOption> buyTimeOptions = session.getBuyTimeOptions();
                // Time-based options were present but buy-time options were not, so this message
                // differs from the one at the end of the method.
                if (buyTimeOptions == null) {
                    throw new IllegalStateException("No buy time options passed to multiTariff view");
                }
                // Each state type has its own branch: exit leads to back, options draws the
                // screen, and anything else gets an empty group.
                TariffChooserState tariffResult = tariffChooser.toState(chooserId, buyTimeOptions);
                if (tariffResult instanceof TariffChooserExit) {
                    composer.startReplaceGroup(772362044);
                    Unit unit = Unit.INSTANCE;
                    boolean changed = composer.changed(onBack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MultiTariffChooserNavGraphKt$multiTariffChooser$1$2$1(onBack, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
                    composer.endReplaceGroup();
                    return unit;
                }
                if (tariffResult instanceof TariffOptions) {
                    composer.startReplaceGroup(772581989);
                    Unit unit = Unit.INSTANCE;
                    // Only the chooser's identity is keyed here, so the effect block is rebuilt
                    // when a different chooser instance arrives, not when the options change.
                    boolean changed = composer.changedInstance(tariffChooser);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MultiTariffChooserNavGraphKt$multiTariffChooser$1$3$1(tariffChooser, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
                    // TariffCallbacks is built anew on every composition and not remembered, so
                    // the screen always receives the current handler references.
                    MultiTariffChooserScreen.TariffScreen((TariffOptions) tariffResult, new TariffCallbacks(tariffChooser, this.onBuyTimeSelected, onChangeTime, onConfirm), null, composer, 0);
                } else {
                    // A state that is neither exit nor options opens a group here so the shared
                    // endReplaceGroup below stays balanced, and nothing is drawn.
                    composer.startReplaceGroup(770124464);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
        // Reached when the flow arguments are null or carry no time-based options.
        throw new IllegalStateException("No time based options passed to multiTariff view");
    }
}
