/*
 * Returns the result of one static Braze response-model call on each invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseLambda implements Function0 {
  @Override
  public final Object invoke() {
    return com.braze.models.response.m.b();
  }
}
