/*
 * Handles a login response in two steps: it migrates tokens for the session dependencies, then
 * stores the response's status as the profile status through their DAO. The suspending migration
 * runs to completion on the calling thread.
 */
package net.quarotro.android.phoneverification.legacy.respository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.LoginResponse;

import unnamed.SessionDependencies;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class LegacyLoginResponseHandler implements Function1 {
   public final SessionDependencies repository;

   public LegacyLoginResponseHandler(SessionDependencies var1) {
      this.repository = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      this.invoke((LoginResponse)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(LoginResponse var1) {
      try {
         LoginResponse var2 = var1;
         SessionDependencies v5 = this.repository;
         // runBlocking holds the calling thread until migrateTokens returns, so the status write
         // below happens only after the migration succeeds. If the migration throws, the status
         // stays untouched.
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginWithVerificationCodeKt.migrateTokens(v5, var2, continuation));
         v5.getDao().updateProfileStatus(var2.status);
      } catch (Throwable var3) {
         throw sneakyThrow(var3);
      }
   }

   // Rethrows checked exceptions without declaring them, as Kotlin does.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
