/*
 * Composable lambda whose variant picks one of five bodies. Variant 0 draws the MFV navigation
 * host with callbacks bound to the activity, and variants 1 to 3 each call a single composable
 * with the two captured objects. Any other variant obtains a WheelParkingFlowViewModel for a
 * navigation route. The captured objects are typed only as Object and are cast by variant, so a
 * mismatched pair throws ClassCastException when invoked. invoke returns Unit for variants 0 to 3
 * and the view model for the default case.
 */
package unnamed;

import net.quarotro.android.navigation.NavRoute;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.mfv.models.MfvInputData;
import net.quarotro.android.mfv.ui.MFVComposeActivity;
import net.quarotro.android.mfv.ui.MFVComposeNavHostKt;
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class ComposeSwitchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; values above 3, and negative ones, reach the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * This constructor takes the variant from its second parameter; the other constructor takes it
     * from its first.
     */
    public ComposeSwitchLambda2(int i, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public ComposeSwitchLambda2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                MfvInputData mfvInputData = (MfvInputData) this.first;
                MFVComposeActivity mFVComposeActivity = (MFVComposeActivity) this.second;
                // Unboxing throws NullPointerException if the flags argument is null.
                int changed = (Integer) obj2;
                int stability = MFVComposeActivity.stability;
                // Only the low two bits of changed matter. For changed = 2 the second argument is
                // false; for 0, 1 or 3 it is true. When q returns false, composer.skipToGroupEnd() runs in
                // place of the whole body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each of the five remember blocks reads the next remembered slot in turn, so
                    // they must keep this order and count across recompositions. A callback is
                    // rebuilt only when the activity instance changed or its slot is still empty.
                    boolean recreateFirst = composer.changedInstance(mFVComposeActivity);
                    Object firstCallback = composer.rememberedValue();
                    Object obj3 = Composer.Companion.getEmpty();
                    if (recreateFirst || firstCallback == obj3) {
                        firstCallback = new MultiCaseAction(mFVComposeActivity, 3);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function0 function0 = (Function0) firstCallback;
                    boolean recreateSecond = composer.changedInstance(mFVComposeActivity);
                    Object secondCallback = composer.rememberedValue();
                    if (recreateSecond || secondCallback == obj3) {
                        secondCallback = new MultiCaseCallback(mFVComposeActivity, 3);
                        composer.updateRememberedValue(secondCallback);
                    }
                    Function0 function02 = (Function0) secondCallback;
                    boolean recreateThird = composer.changedInstance(mFVComposeActivity);
                    Object thirdCallback = composer.rememberedValue();
                    if (recreateThird || thirdCallback == obj3) {
                        thirdCallback = new MultiCaseConsumer(mFVComposeActivity, 1);
                        composer.updateRememberedValue(thirdCallback);
                    }
                    Function1 function1 = (Function1) thirdCallback;
                    // Bitwise or, not ||, makes both changedInstance calls run every time and
                    // keeps the slot sequence stable. This fourth callback is also rebuilt when
                    // the input data instance changes.
                    boolean recreateFourth = composer.changedInstance(mFVComposeActivity) | composer.changedInstance(mfvInputData);
                    Object fourthCallback = composer.rememberedValue();
                    if (recreateFourth || fourthCallback == obj3) {
                        fourthCallback = new MfvInputDataAction(mFVComposeActivity, mfvInputData);
                        composer.updateRememberedValue(fourthCallback);
                    }
                    Function0 function03 = (Function0) fourthCallback;
                    boolean recreateFifth = composer.changedInstance(mFVComposeActivity);
                    Object fifthCallback = composer.rememberedValue();
                    if (recreateFifth || fifthCallback == obj3) {
                        fifthCallback = new ActivityAction(mFVComposeActivity, 0);
                        composer.updateRememberedValue(fifthCallback);
                    }
                    MFVComposeNavHostKt.MFVComposeNavHost(mfvInputData, function0, function02, function1, function03, (Function0) fifthCallback, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ((Integer) obj2).getClass();
                PaymentDeviceView paymentDeviceView = (PaymentDeviceView) this.first;
                Function0 function04 = (Function0) this.second;
                // Variants 1 to 3 do no skip check of their own; each passes changed flags rebuilt
                // from 1 to the composable it calls.
                PaymentSettingsSections.PaymentDeviceRow(paymentDeviceView, function04, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                DetailsComponentItem detailsComponentItem = (DetailsComponentItem) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposableTexts.DetailsItem(detailsComponentItem, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ((Integer) obj2).getClass();
                ValueProposition valueProposition = (ValueProposition) this.first;
                Modifier modifier2 = (Modifier) this.second;
                ValuePropositionKt.ValuePropositionContent(valueProposition, modifier2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                NavRoute navRoute = (NavRoute) this.first;
                NavController navController = (NavController) this.second;
                // composer.startReplaceGroup and composer.endReplaceGroup bracket this block and must stay paired, because a
                // return between them would skip composer.endReplaceGroup.
                composer.startReplaceGroup(-364008142);
                String route = navRoute.getRoute();
                // Bitwise or runs both changed checks on every pass; the back stack entry is
                // looked up again when either the controller or the route string changes.
                boolean invalid = composer.changed(navController) | composer.changed(route);
                Object cached = composer.rememberedValue();
                Object obj4 = Composer.Companion.getEmpty();
                if (invalid || cached == obj4) {
                    // Caching the entry in composition keeps getBackStackEntry from running on
                    // every recomposition while the controller and route stay the same.
                    cached = navController.getBackStackEntry(route);
                    composer.updateRememberedValue(cached);
                }
                NavBackStackEntry backStackEntry = (NavBackStackEntry) cached;
                // The same back stack entry is passed both to the factory helper and, with its
                // creation extras, to the viewModel call below.
                androidx.lifecycle.ViewModelProvider.Factory key = unnamed.ComposeCalls.createHiltViewModelFactory(backStackEntry, composer);
                // A null entry is passed on as null, and the extras then fall back to
                // CreationExtras.Empty.INSTANCE.
                CreationExtras extras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // This branch returns directly, after the group is closed, so its result is the
                // view model rather than Unit.
                WheelParkingFlowViewModel viewModel = (WheelParkingFlowViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(WheelParkingFlowViewModel.class), backStackEntry, null, key, extras, composer, 0, 0);
                composer.endReplaceGroup();
                return viewModel;
        }
        // Variants 0 to 3 reach this through break.
        return Unit.INSTANCE;
    }
}
