/*
 * Supplies the navigation destination for adding promotions. It resolves AddPromotionsViewModel
 * from the current ViewModelStoreOwner through a Hilt factory and collects its UI state with
 * lifecycle awareness. It then renders AddPromotionsScreen with the back callback and remembered
 * references to the view model's applyPromoCode and updatePromoCodeTextField. After the screen it
 * launches an effect that holds the view model and the NavHostController. With no
 * ViewModelStoreOwner it throws instead of rendering.
 */
package net.quarotro.android.promotions.addpromotions.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.promotions.addpromotions.ui.AddPromotionsScreenKt;
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel;

import unnamed.AddPromotionsState;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.EffectHelper;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import unnamed.ViewModelHelper;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

public final class AddPromotionsScreenComposable implements Function4 {
   public final Function0 onNavigateBack;
   /**
    * Used only by the launched effect, alongside the view model.
    */
   public final NavHostController promoEffects;

   public AddPromotionsScreenComposable(NavHostController var1, Function0 var2) {
      this.onNavigateBack = var2;
      this.promoEffects = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2, Object var3, Object var4) {
      this.invoke((AnimatedContentScope)var1, (NavBackStackEntry)var2, (Composer)var3, (Integer)var4);
      return Unit.INSTANCE;
   }

   public final void invoke(AnimatedContentScope var1, NavBackStackEntry var2, Composer var3, int var4) {
      // The owner lookup also receives the scope and the back stack entry along with their
      // parameter names. A null result leads to the IllegalStateException at the end.
      ViewModelStoreOwner var8 = ViewModelStoreProviderKt.currentViewModelStoreOwner(var1, "$this$composable", var2, "it", var3);
      if (var8 != null) {
         androidx.lifecycle.ViewModelProvider.Factory var9 = unnamed.ComposeCalls.createHiltViewModelFactory(var8, var3);
         CreationExtras var7;
         // An owner that has a default factory contributes its creation extras to view model
         // creation; any other owner gets the empty extras.
         if (var8 instanceof HasDefaultViewModelProviderFactory) {
            var7 = ((HasDefaultViewModelProviderFactory)var8).getDefaultViewModelCreationExtras();
         } else {
            var7 = CreationExtras.Empty.INSTANCE;
         }

         AddPromotionsViewModel var5 = (AddPromotionsViewModel)ViewModelHelper.getViewModel(Reflection.getOrCreateKotlinClass(AddPromotionsViewModel.class), var8, var9, var7, var3);
         // Reading the collected value during composition ties this body to uiState, so a new
         // state value recomposes the screen.
         AddPromotionsState var11 = (AddPromotionsState)androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(var5.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, var3, 0, 7).getValue();
         boolean var6 = var3.changedInstance(var5);
         Object var10 = var3.rememberedValue();
         Object var13 = Composer.Companion.getEmpty();
         // The applyPromoCode reference is rebuilt only on the first composition or when a
         // different view model instance arrives.
         if (var6 || var10 == var13) {
            AddPromotionsNavigationKt$paymentsAddPromotionScreen$2$1$1 var14 = new AddPromotionsNavigationKt$paymentsAddPromotionScreen$2$1$1(0, var5, AddPromotionsViewModel.class, "applyPromoCode", "applyPromoCode(Ljava/lang/String;)V", 0);
            var3.updateRememberedValue(var14);
            var10 = var14;
         }

         Function0 var12 = (Function0)var10;
         // Each remember call uses its own slot, so the same view model check repeats for the text
         // field reference.
         var6 = var3.changedInstance(var5);
         var10 = var3.rememberedValue();
         if (var6 || var10 == var13) {
            AddPromotionsNavigationKt$paymentsAddPromotionScreen$2$2$1 var16 = new AddPromotionsNavigationKt$paymentsAddPromotionScreen$2$2$1(1, var5, AddPromotionsViewModel.class, "updatePromoCodeTextField", "updatePromoCodeTextField(Ljava/lang/String;)V", 0);
            var3.updateRememberedValue(var16);
            var10 = var16;
         }

         AddPromotionsScreenKt.AddPromotionsScreen(var11, this.onNavigateBack, var12, (Function1)(KFunction)var10, null, var3, 0);
         Unit var20 = Unit.INSTANCE;
         var6 = var3.changedInstance(var5);
         NavHostController var21 = this.promoEffects;
         // The |= keeps both instance checks running, so the effect lambda is rebuilt when either
         // the view model or the controller changes.
         var6 |= var3.changedInstance(var21);
         var10 = var3.rememberedValue();
         if (var6 || var10 == var13) {
            var10 = new AddPromotionsNavigationKt$paymentsAddPromotionScreen$2$3$1(var5, var21, null);
            var3.updateRememberedValue(var10);
         }

         // Because the effect is keyed on Unit, recomposition gives it no new key.
         EffectHelper.launchedEffect(var3, var20, (Function2)var10);
      } else {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
   }
}
