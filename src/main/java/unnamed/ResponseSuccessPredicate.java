/*
 * Function1 that casts its argument to a Retrofit Response and answers Boolean.TRUE for any
 * Response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ResponseSuccessPredicate implements Function1 {
    @Override
    public final Object invoke(Object s) {
        Response it = (Response) s;
        return Boolean.TRUE;
    }
}
