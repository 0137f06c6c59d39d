/*
 * Navigation-graph body for the personal details edit destination: after passing its arguments to
 * ArgumentValidator it shows EditAccountDetailsScreen with a dismiss callback wrapping the stored
 * controller. The callback is remembered across recompositions and rebuilt only when the
 * controller instance changes.
 */
package net.quarotro.android.accountpage.container;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsComposables;

import unnamed.AddEditEmailController;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ArgumentValidator;
import androidx.navigation.NavBackStackEntry;

public final class AddEditPersonalDetailsComposable implements Function4 {

    public final AddEditEmailController flowController;

    public AddEditPersonalDetailsComposable(AddEditEmailController addEditEmailController) {
        this.flowController = addEditEmailController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Every argument is passed with its parameter name to ArgumentValidator before any
        // rendering.
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "it");
        AddEditEmailController addEditEmailController = this.flowController;
        boolean controllerChanged = composer.changedInstance(addEditEmailController);
        Object onDismiss = composer.rememberedValue();
        // A new wrapper is built only on first composition or when a different controller is seen,
        // so the screen gets a stable callback.
        if (controllerChanged || onDismiss == Composer.Companion.getEmpty()) {
            Object dismissCallback = new AddEditPersonalDetailsIsEmailEditable(addEditEmailController);
            composer.updateRememberedValue(dismissCallback);
            onDismiss = dismissCallback;
        }
        // Mask 6 marks the second and third parameters as defaulted, so the two nulls are replaced
        // by their defaults.
        EditAccountDetailsComposables.INSTANCE.EditAccountDetailsScreen((Function0) onDismiss, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
