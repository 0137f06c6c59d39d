/*
 * Turns any Throwable into display text by handing it, with the context and the generic data error
 * title resource id, to ErrorMapper.formatErrorWithResId.
 */
package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient

class AuthErrorMessageProvider(
    val context: AppContext,
    val authClient: AuthenticationClient,
    val errorMapper: ErrorMapper,
) : ErrorMessageMapper {
    override fun describeError(ex: Throwable): String {
        return errorMapper.formatErrorWithResId(context, ex, StringResourceIds.generic_data_error_title)
    }
}
