/*
 * Packs three unrelated callbacks behind one Function1, choosing the branch by caseIndex and
 * casting target and value to what that branch expects. Case 0 stores a distribution type into the
 * view model's invoice state, case 1 maps a license-verification response to a result, and any
 * other index draws a Drawable into a draw scope.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import kotlinx.coroutines.flow.update
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.VerifyLicenseResponse
import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel
import net.quarotro.android.payments.core.type.DistributionType
import retrofit2.Response

internal class ActionDispatcher5(val target: Any, val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = target as AfterPayInvoiceViewModel
                val type = value as DistributionType
                viewModel.mutableState.update {
                    it.copy(afterPayInvoiceData = it.afterPayInvoiceData.copy(distributionType = type))
                }
            }
            1 -> {
                // requireNotNull throws when the body is null. Validated wins first; otherwise 3
                // retries left gives StatusResult(3), and 0 retries gives ErrorResult with the
                // cooldown.
                val response = requireNotNull((value as Response<*>).body()) as VerifyLicenseResponse
                return if (response.validated) {
                    MfvRepository.VerificationResult.VerifiedResult(response)
                } else if (response.retriesLeft > 0) {
                    MfvRepository.VerificationResult.StatusResult(response.retriesLeft)
                } else {
                    MfvRepository.VerificationResult.ErrorResult(response.cooldownInMinutes)
                }
            }
            else -> {
                val drawable = target as Drawable
                val drawScope = value as DrawScope
                val canvas = drawScope.drawContext.canvas
                // Bounds are reset to the draw size on each call, truncated to Int, so a width of
                // 120.7 becomes 120.
                drawable.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }
        }
        return Unit
    }
}
