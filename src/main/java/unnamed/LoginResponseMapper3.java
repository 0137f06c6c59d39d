/*
 * Rx Function that unwraps a Retrofit Response and returns its body cast to LoginResponse; a null
 * body passes through as null.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.LoginResponse;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class LoginResponseMapper3 implements Function {
    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        return (LoginResponse) ((Response) obj).body();
    }
}
