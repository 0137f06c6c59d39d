/*
 * Rx function that returns a Retrofit response's body cast to a permit response; failed responses
 * give null.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.PermitApplication;

import retrofit2.Response;

import rx.functions.Func1;

public final class PermitResponseMapper2 implements Func1 {
    @Override
    public final Object call(Object response) {
        return (PermitApplication.PermitResponse) ((Response) response).body();
    }
}
