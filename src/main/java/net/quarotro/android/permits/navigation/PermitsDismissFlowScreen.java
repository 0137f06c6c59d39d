/*
 * Supplies the content of a navigation destination that shows a closable dialog. Each composition
 * checks its arguments, then gives the dialog a close callback. That callback is a
 * PermitsNavGraphRefresh built around the stored navigator, and it is kept in the composer so the
 * same instance carries over from one recomposition to the next.
 */
package net.quarotro.android.permits.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import androidx.compose.animation.AnimatedContentScope;
import unnamed.ArgumentValidator;
import unnamed.ClosableDialogKt;
import androidx.navigation.NavBackStackEntry;
import unnamed.PermitsNavigator;

public final class PermitsDismissFlowScreen implements Function4 {
   public final PermitsNavigator flowHandler;

   public PermitsDismissFlowScreen(PermitsNavigator var1) {
      this.flowHandler = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
      this.invoke((AnimatedContentScope)var1, (NavBackStackEntry)var2, (Composer)var3, (Integer)var4);
      return Unit.INSTANCE;
   }

   public final void invoke(AnimatedContentScope var1, NavBackStackEntry var2, Composer var3, Integer var4) {
      ArgumentValidator.validateArguments(var4, var1, "$this$composable", var2, "it");
      PermitsNavigator var5 = this.flowHandler;
      // changedInstance is true when the navigator is a different object from the one seen in the
      // last composition, and rememberedValue is Empty on the first composition, so the callback
      // is rebuilt only in those two cases.
      boolean var6 = var3.changedInstance(var5);
      Object var7 = var3.rememberedValue();
      if (var6 || var7 == Composer.Companion.getEmpty()) {
         PermitsNavGraphRefresh var8 = new PermitsNavGraphRefresh(var5);
         var3.updateRememberedValue(var8);
         var7 = var8;
      }

      ClosableDialogKt.ClosableDialog(null, (Function0)var7, var3, 0, 1);
   }
}
