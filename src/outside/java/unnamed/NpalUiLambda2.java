/*
 * Acts as a composable lambda. It calls publishCenterPoint again with the view model and callback
 * captured at construction and the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.npal.ui.BakedNpalUiKt;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

public final class NpalUiLambda2 implements Function2 {
   public final BakedNpalViewModel viewModel;
   public final PositionOnMap callback;
   public final int flags;

   public NpalUiLambda2(BakedNpalViewModel viewModel, PositionOnMap callback, int flags) {
      this.viewModel = viewModel;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // getClass() only null-checks the incoming changed value, which is otherwise ignored.
      changedObject.getClass();
      // ORing 1 into the captured flags sets the force bit before updateChangedFlags adjusts them;
      // for example, flags 6 becomes 7.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      BakedNpalUiKt.publishCenterPoint(this.viewModel, this.callback, composer, changed);
      return Unit.INSTANCE;
   }
}
