package unnamed;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * The permit purchase's answer, checked by WebApiErrorException's error bundle before it, goes on to the result
 * handler as it is (the purchase answers no body).
 */
public final class PurchaseResponseMapper implements Func1<Response<Void>, Observable<Response<Void>>> {
    @Override
    public final Observable<Response<Void>> call(Response<Void> response) {
        return Observable.just(response);
    }
}
