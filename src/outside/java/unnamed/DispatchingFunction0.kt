/*
 * Runs one of several no-argument actions on the stored target, chosen by kind. Kind 0 cancels the
 * view model's shared scope, kind 1 hashes a HashCode with its own signature, and kind 2 and any
 * other value pass the target to helpers. A target of the wrong type makes invoke throw
 * ClassCastException.
 */
package unnamed

import android.app.Application

import atd.j.ChallengeResultCancelled

import com.braze.support.WebContentUtils

import kotlinx.coroutines.cancel

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

import kotlin.jvm.internal.Ref

class DispatchingFunction0(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as AccountDetailsViewModel).sharedViewModelScope.cancel()
            1 -> TypeSignatureHelper.hashSignature(target as HashCode, target.signature)
            2 -> WebContentUtils.i(target as Ref.ObjectRef<*>)
            else -> ChallengeResultCancelled.n0(target as Application)
        }
    }
}
