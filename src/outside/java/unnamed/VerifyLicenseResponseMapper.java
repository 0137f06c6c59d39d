/*
 * Turns a Retrofit response into a verification result. A missing body throws at once. Otherwise
 * the validated flag and the retry count choose between Success, Rejected and Failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.MfvRepository2;
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.VerifyLicenseResponse;

import retrofit2.Response;

public final class VerifyLicenseResponseMapper implements Function1 {
    public final MfvRepository2 repository;

    public VerifyLicenseResponseMapper(MfvRepository2 mfvRepository2) {
        this.repository = mfvRepository2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object body = ((Response) obj).body();
        // Retrofit returns a null body for unsuccessful responses as well as empty ones, so both
        // end here in an IllegalArgumentException.
        if (body == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        VerifyLicenseResponse verifyLicenseResponse = (VerifyLicenseResponse) body;
        this.repository.getClass();
        if (verifyLicenseResponse.getValidated()) {
            return new MfvRepository2.VerifyResult.Success(verifyLicenseResponse);
        }
        // For example, not validated with 2 retries left gives Rejected(2); with 0 or a negative
        // count it falls through to Failure, carrying the cooldown minutes.
        if (verifyLicenseResponse.getRetriesLeft() > 0) {
            return new MfvRepository2.VerifyResult.Rejected(verifyLicenseResponse.getRetriesLeft());
        }
        return new MfvRepository2.VerifyResult.Failure(verifyLicenseResponse.getCooldownInMinutes());
    }
}
