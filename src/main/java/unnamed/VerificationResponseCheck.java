/*
 * Decides whether a verification-code response goes to the error handler. A 401 for a known user
 * and a 429 for an unknown user are ignored. Every other response is passed to the consumer from
 * WebApiErrorException.createErrorBundle().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.exceptions.WebApiErrorException;
import net.quarotro.android.epclient.web.data.phoneverification.VerificationCodeRequest;

import retrofit2.Response;

public final class VerificationResponseCheck implements Function1 {
    public final VerificationCodeRequest request;

    public VerificationResponseCheck(VerificationCodeRequest request) {
        this.request = request;
    }

    @Override
    public final Object invoke(Object o) {
        Response response = (Response) o;
        if (request.isKnownUser() && response.code() == 401) {
            return Unit.INSTANCE;
        }
        if (!request.isKnownUser() && response.code() == 429) {
            return Unit.INSTANCE;
        }
        // This is reached for every other pairing, such as a known user with 429 or an unknown
        // user with 401. Unit is returned either way.
        WebApiErrorException.createErrorBundle().accept(response);
        return Unit.INSTANCE;
    }
}
