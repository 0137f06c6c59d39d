/*
 * Recomposition entry that redraws the subscriptions loading indicator with updateChangedFlags(1)
 * as its flags; the Integer argument is only null-checked through getClass().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscriptionsUiKt;

public final class IndicatorRestartLambda implements Function2 {
  public IndicatorRestartLambda() {
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    SubscriptionsUiKt.LoadingIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
