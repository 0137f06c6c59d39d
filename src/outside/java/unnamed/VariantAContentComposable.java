/*
 * Composable lambda body that renders TitleText with the stored text, ignoring the Integer
 * argument except for a null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;

public final class VariantAContentComposable implements Function2 {

  public final String text;

  /**
   * The int parameter is not stored.
   */
  public VariantAContentComposable(String text, int i) {
    this.text = text;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    ((Integer) object2).getClass();
    int value = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
    CorporateProductPackageVariantAScreenKt.TitleText(text, composer, value);
    return Unit.INSTANCE;
  }
}
