/*
 * Turns a throwable into a user-facing message. It looks up one fixed error code in the shared
 * mapper, then formats the throwable with that entry's message resource and the app context.
 */
package unnamed;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.web.clients.QuaroTroClient;

public final class ErrorMessageProvider implements ErrorMessageMapper {
    public final AppContext config;
    public final QuaroTroClient client;
    public final ErrorMapper repository;

    public ErrorMessageProvider(@NonNull AppContext config, @NonNull QuaroTroClient client, @NonNull ErrorMapper repository) {
        this.config = config;
        this.client = client;
        this.repository = repository;
    }

    @Override
    @NonNull
    public final String describeError(@NonNull Throwable th) {
        // The range is the single value -997 on every call, so the message resource chosen never
        // depends on th.
        CodeRange range = new CodeRange(-997L, -997L);
        ErrorMapper repository = this.repository;
        return repository.formatErrorWithResId(this.config, th, repository.findErrorCode(range).messageRes);
    }
}
