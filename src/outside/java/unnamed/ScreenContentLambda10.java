/*
 * Compose restart lambda that calls DrawerComponents.SubcomposeDrawerSection again with the int,
 * header and content lambdas, tag, width measurer and trailing lambda it captured. The composer is
 * passed through, and the boxed changed argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda10 implements Function2 {
  public final int bannerEligible;
  public final Function2 header;
  public final ComposableLambdaImpl bannerEligibleState;
  public final ComposableLambdaImpl content;
  public final Function2 tag;
  public final IntrinsicWidthMeasurer footer;
  public final Function2 changeTrailing;

  public ScreenContentLambda10(int bannerEligible,
      Function2 header,
      ComposableLambdaImpl bannerEligibleState,
      ComposableLambdaImpl content,
      Function2 tag,
      IntrinsicWidthMeasurer footer,
      Function2 changeTrailing, int autoHighlight) {
    this.bannerEligible = bannerEligible;
    this.header = header;
    this.bannerEligibleState = bannerEligibleState;
    this.content = content;
    this.tag = tag;
    this.footer = footer;
    this.changeTrailing = changeTrailing;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    final androidx.compose.runtime.Composer composer;
    final int intValue;
    composer = (androidx.compose.runtime.Composer) $composer;
    ((Integer) $changed).getClass();

    // The changed mask is the fixed constant 24577 rather than a stored value, so every restart
    // passes the same input through updateChangedFlags, whatever the caller supplied.
    intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);

    DrawerComponents.SubcomposeDrawerSection(this.bannerEligible, this.header, this.bannerEligibleState, this.content, this.tag, this.footer, this.changeTrailing, composer, intValue);
    return Unit.INSTANCE;
  }
}
