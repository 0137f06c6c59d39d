/*
 * Converts a payment-settings InfoMessageResponse into the core InfoMessage model. The title is
 * copied, description becomes message, and the style, type and section enums each map constant by
 * constant onto InfoMessage's own nested enums.
 */
package unnamed

import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.repo.paymentsettings.models.response.InfoMessageResponse
import net.quarotro.android.payments.repo.paymentsettings.models.response.InfoMessageSection
import net.quarotro.android.payments.repo.paymentsettings.models.response.InfoMessageStyle
import net.quarotro.android.payments.repo.paymentsettings.models.response.InfoMessageType

public object InfoMessageMapper {
    /**
     * JvmStatic lets Java call InfoMessageMapper.toInfoMessage directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    public fun toInfoMessage(response: InfoMessageResponse): InfoMessage =
        InfoMessage(
            title = response.title,
            message = response.description,
            style = when (response.infoStyle) {
                // Each when is an exhaustive expression over a nullable enum, so a null field
                // stays null. Adding a constant to a response enum stops this code compiling until
                // that constant is mapped here.
                InfoMessageStyle.ERROR -> InfoMessage.Style.ERROR
                InfoMessageStyle.WARNING -> InfoMessage.Style.WARNING
                InfoMessageStyle.INFO -> InfoMessage.Style.INFO
                null -> null
            },
            type = when (response.infoType) {
                InfoMessageType.ABOUT_TO_EXPIRE -> InfoMessage.Type.ABOUT_TO_EXPIRE
                InfoMessageType.EXPIRED -> InfoMessage.Type.EXPIRED
                InfoMessageType.SUSPENDED -> InfoMessage.Type.SUSPENDED
                InfoMessageType.INACTIVE -> InfoMessage.Type.INACTIVE
                InfoMessageType.MULTIPLE -> InfoMessage.Type.MULTIPLE
                null -> null
            },
            section = when (response.infoSection) {
                InfoMessageSection.B2C -> InfoMessage.Section.B2C
                InfoMessageSection.B2B -> InfoMessage.Section.B2B
                null -> null
            }
        )
}
