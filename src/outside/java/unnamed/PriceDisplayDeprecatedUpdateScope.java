/*
 * Compose update-scope lambda for PriceDisplayDeprecated. It captures every argument of that
 * composable, and each time it is invoked with a Composer it calls the composable again with the
 * captured values and returns Unit. The flags constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceDisplayDeprecatedUpdateScope implements Function2 {

  public final Double price;

  public final Double secondaryPrice;

  public final String label;
  public final boolean isHighlighted;

  public final androidx.compose.ui.Modifier modifier;

  public final Function0 onClick;

  public final boolean isEnabled;

  public PriceDisplayDeprecatedUpdateScope(Double price, Double secondaryPrice, String label,
      boolean isHighlighted, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean isEnabled, int flags) {
    this.price = price;
    this.secondaryPrice = secondaryPrice;
    this.label = label;
    this.isHighlighted = isHighlighted;
    this.modifier = modifier;
    this.onClick = onClick;
    this.isEnabled = isEnabled;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
    ((Integer) changedObject).getClass();
    // The changed mask comes from updateChangedFlags(1), not from the incoming value, which is
    // only cast and null-checked by the getClass call above.
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
    PriceDisplayKt.PriceDisplayDeprecated(
        this.price,
        this.secondaryPrice,
        this.label,
        this.isHighlighted,
        this.modifier,
        this.onClick,
        this.isEnabled,
        composer, changed);
    return Unit.INSTANCE;
  }
}
