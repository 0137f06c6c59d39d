/*
 * Renders the space selection step used for confirmation. It takes a ScreenFlashSource from the
 * state factory and the selected parking space input from the shared view model. When both exist,
 * it remembers a ConfirmationSpaceList built from the input and starts a one-time effect with the
 * source and that list. It then shows either an empty-state message or the space picker, each
 * wired to a handler holding the navigator and the confirmation callbacks. When either input is
 * missing, a one-time effect built only from the confirmation callbacks runs instead.
 */
package net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ConfirmationSpaceList;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.EmptySpaceClickHandler;
import unnamed.EmptyStateMessage;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkingSpacePicker;
import unnamed.ScreenArgumentResolver;
import unnamed.ScreenFlashSource;
import unnamed.SharedScreenTransitions;
import unnamed.SpaceListFactory2;
import unnamed.SpaceSelectedHandler;
import unnamed.SpaceSelectorStateFactory;
import unnamed.UpdateInputData;

public final class SpaceSelectorDestination implements Function4 {
    public final SpaceSelectorStateFactory spaceSelectorProvider;
    /**
     * Despite the field name, this holds the aggregated confirmation callbacks; they reach both
     * click handlers and the fallback effect.
     */
    public final net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks parkByOrderNavigator;
    public final SpaceSelectorNavigator confirmationNavigator;

    public SpaceSelectorDestination(SpaceSelectorStateFactory spaceSelectorStateFactory,
                                    net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks parkingConfirmedCallback,
                                    SpaceSelectorNavigator spaceSelectorOnNavigateUp) {
        this.spaceSelectorProvider = spaceSelectorStateFactory;
        this.parkByOrderNavigator = parkingConfirmedCallback;
        this.confirmationNavigator = spaceSelectorOnNavigateUp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();

        Integer changed = ScreenArgumentResolver.checkParameters(composable, "$this$composable", it, "it", 0);

        ScreenFlashSource content = (ScreenFlashSource) this.spaceSelectorProvider.invoke(composer, changed);

        // A null selectedParkingSpace sends composition to the fallback path, the same as a null
        // ScreenFlashSource.
        UpdateInputData input = SharedScreenTransitions.sharedViewModel(composer).selectedParkingSpace;

        net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks confirmationCallbacks = this.parkByOrderNavigator;
        Object empty = Composer.Companion.getEmpty();
        if (input != null && content != null) {
            composer.startReplaceGroup(-2057755885);
            // changed compares by equality, so an input equal to the previous one keeps the
            // remembered list.
            boolean invalid = composer.changed(input);
            Object value = composer.rememberedValue();
            if (invalid || value == empty) {
                value = new SpaceListFactory2(input);
                composer.updateRememberedValue(value);
            }
            ConfirmationSpaceList spaces = (ConfirmationSpaceList) value;
            Unit unit = Unit.INSTANCE;
            // changedInstance compares by reference, so the block is rebuilt for a new source or
            // list instance, though the Unit-keyed effect itself is not restarted.
            boolean effectInvalid = composer.changedInstance(content) | composer.changedInstance(spaces);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new SpaceSelectorForConfirmationKt$spaceSelectorForConfirmation$2$2$1(content, spaces, null);
                composer.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
            // An empty space list picks the message branch; each branch opens and closes its own
            // group, distinct from the outer one.
            boolean noSpaces = spaces.getSpaces().isEmpty();
            SpaceSelectorNavigator spaceSelectorScreenNavController = this.confirmationNavigator;
            if (noSpaces) {
                composer.startReplaceGroup(-2057554168);
                String emptyMessage = spaces.getEmptyMessage();
                boolean handlerInvalid = composer.changedInstance(spaceSelectorScreenNavController) | composer.changedInstance(confirmationCallbacks);
                Object handler = composer.rememberedValue();
                if (handlerInvalid || handler == empty) {
                    // The handler is remembered against both the navigator and the callbacks, so
                    // clicks go to the current instances of each.
                    handler = new EmptySpaceClickHandler(2, spaceSelectorScreenNavController, confirmationCallbacks);
                    composer.updateRememberedValue(handler);
                }
                EmptyStateMessage.show(0, composer, null, emptyMessage, (Function1) handler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2057203620);
                boolean handlerInvalid = composer.changedInstance(spaceSelectorScreenNavController) | composer.changedInstance(confirmationCallbacks);
                Object handler = composer.rememberedValue();
                if (handlerInvalid || handler == empty) {
                    // Same caching rule as the empty-state handler; the picker receives the list
                    // and this selection handler.
                    handler = new SpaceSelectedHandler(spaceSelectorScreenNavController, confirmationCallbacks);
                    composer.updateRememberedValue(handler);
                }
                ParkingSpacePicker.showSpacePicker(spaces, (Function1) handler, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer group opened for the case where both inputs are present.
            composer.endReplaceGroup();
            return unit;
        }
        composer.startReplaceGroup(-2057895850);
        Unit unit = Unit.INSTANCE;
        // The fallback block depends only on the confirmation callbacks, so only a new callbacks
        // instance rebuilds it.
        boolean invalid = composer.changedInstance(confirmationCallbacks);
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            effect = new SpaceSelectorForConfirmationKt$spaceSelectorForConfirmation$2$1$1(confirmationCallbacks, null);
            composer.updateRememberedValue(effect);
        }
        // Keyed on Unit, it runs once each time this path enters composition.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
        composer.endReplaceGroup();
        return unit;
    }
}
