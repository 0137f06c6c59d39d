package net.quarotro.android.parking.flows.set.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;

import unnamed.ParkingFlowActions;
import unnamed.TypedNavigator;

/**
 * The area-loading step's callbacks getter of the start-set-parking flow: a composable lambda
 * (composer, changed) that reads the flow's view model and answers the step's callbacks.
 */
public final class ParkingAreaActionsLambda implements Function2 {
    public final ParkingFlowActions flowActions;
    public final TypedNavigator navigator;

    public ParkingAreaActionsLambda(ParkingFlowActions flowActions, TypedNavigator navigator) {
        this.flowActions = flowActions;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        StartParkingFlowViewModel viewModel = this.flowActions.getCommonViewModel().invoke(composer, 0);
        return new ParkingAreaActionsImpl(this.navigator, this.flowActions, viewModel);
    }
}
