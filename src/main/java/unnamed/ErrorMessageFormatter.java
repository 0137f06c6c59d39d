/*
 * Turns a Throwable into display text by handing it to the injected ErrorMapper, together with the
 * stored app context and the generic data error title resource id.
 */
package unnamed;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.web.clients.QuaroTroClient;

public final class ErrorMessageFormatter implements ErrorMessageMapper {

    public final AppContext context;

    public final QuaroTroClient client;

    public final ErrorMapper errorSource;

    public ErrorMessageFormatter(@NonNull AppContext context,
                                 @NonNull QuaroTroClient client,
                                 @NonNull ErrorMapper errorSource) {
        this.context = context;
        this.client = client;
        this.errorSource = errorSource;
    }

    @NonNull
    @Override
    public final String describeError(@NonNull Throwable error) {
        AppContext appContext = context;
        // The title id is fixed, so every error is formatted against the same string resource,
        // whatever its type.
        int stringResId = StringResourceIds.generic_data_error_title;
        String str = errorSource.formatErrorWithResId(appContext, error, stringResId);
        return str;
    }
}
