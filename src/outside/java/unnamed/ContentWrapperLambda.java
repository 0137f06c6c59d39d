/*
 * Acts as a composable lambda. It calls ActionRow with the composer it receives and with the
 * modifier and three providers captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final Function0 titleProvider;
   public final Function0 iconProvider;
   public final Function0 actionProvider;

   /**
    * The flag argument is accepted but not stored.
    */
   public ContentWrapperLambda(int flag, androidx.compose.ui.Modifier modifier, Function0 titleProvider, Function0 iconProvider, Function0 actionProvider) {
      this.modifier = modifier;
      this.titleProvider = titleProvider;
      this.iconProvider = iconProvider;
      this.actionProvider = actionProvider;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      int it = ((Number)changedObject).intValue();
      // The changed flags come from the constant 7 through updateChangedFlags, not from the
      // incoming changed value. The cast above still throws if that value is not a Number.
      ActionRowKt.ActionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.titleProvider, this.iconProvider, this.actionProvider);
      return Unit.INSTANCE;
   }
}
