/*
 * Handles a login response for the verification code view model in two steps: it migrates tokens,
 * then records the response's status as the profile status through the view model's DAO. The
 * migration is a suspending call driven to completion on the calling thread.
 */
package net.quarotro.android.phoneverification.legacy.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.LoginResponse;

import unnamed.ParkingVerificationCodeViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class LegacyLoginResponseHandler implements Function1 {
   public final ParkingVerificationCodeViewModel viewModel;

   public LegacyLoginResponseHandler(ParkingVerificationCodeViewModel var1) {
      this.viewModel = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      this.invoke((LoginResponse)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(LoginResponse var1) {
      try {
         LoginResponse var2 = var1;
         ParkingVerificationCodeViewModel v5 = this.viewModel;
         // The thread blocks here until migrateTokens finishes, so the status update below only
         // follows a completed migration. A throw inside skips the update and propagates out of
         // invoke.
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> MigrateTokensKt.migrateTokens(v5, var2, continuation));
         v5.getDao().updateProfileStatus(var2.status);
      } catch (Throwable var3) {
         throw sneakyThrow(var3);
      }
   }

   // Rethrows checked exceptions without declaring them, as Kotlin does.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes the cast a no-op at runtime, so the caught throwable is rethrown
      // as-is.
      throw (T) thrown;
   }
}
