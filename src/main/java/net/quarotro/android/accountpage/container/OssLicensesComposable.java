/*
 * Navigation-graph body for the open-source licenses destination: it passes its arguments to
 * ArgumentValidator, then shows OssScreen with a callback wrapping the stored controller. The
 * callback is remembered and rebuilt only when the controller instance changes.
 */
package net.quarotro.android.accountpage.container;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.oss.OssViewKt;

import unnamed.AddEditEmailController;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ArgumentValidator;
import androidx.navigation.NavBackStackEntry;

public final class OssLicensesComposable implements Function4 {

    public final AddEditEmailController flowController;

    public OssLicensesComposable(AddEditEmailController addEditEmailController) {
        this.flowController = addEditEmailController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "it");
        AddEditEmailController addEditEmailController = this.flowController;
        boolean controllerChanged = composer.changedInstance(addEditEmailController);
        Object onDismiss = composer.rememberedValue();
        // Same remember pattern as the personal details destination; the cached object is reused
        // while the controller instance stays the same.
        if (controllerChanged || onDismiss == Composer.Companion.getEmpty()) {
            Object dismissCallback = new OssLicensesIsEmailEditable(addEditEmailController);
            composer.updateRememberedValue(dismissCallback);
            onDismiss = dismissCallback;
        }
        // Mask 1 marks the first parameter as defaulted, so its null is replaced by the default;
        // the remembered callback is the second argument.
        OssViewKt.OssScreen(null, (Function0) onDismiss, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
