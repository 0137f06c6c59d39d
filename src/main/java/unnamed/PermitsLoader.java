/*
 * Rx function that ignores its input and returns a stream that fetches permits through the
 * permitsClient of a held AccountsViewModel. Each response is passed through an error step, then
 * mapped in two stages into a list of PermitApplicationHolder. Each list is handed to the view
 * model's permitApplicationSource as it passes.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import net.quarotro.android.epclient.exceptions.WebApiErrorException;
import net.quarotro.android.epclient.web.data.PermitApplicationHolder;

import rx.Observable;
import rx.functions.Func1;

/**
 * An Rx function that loads permits (its consumer role stands in src/outside/java/unnamed/PermitsLoader.2.java). The source
 * type must match the interface being used.
 */
public final class PermitsLoader
implements Func1<Object, Observable<List<PermitApplicationHolder>>> {
    public final Object source;

    public PermitsLoader(Object object) {
        this.source = object;
    }

    @Override
    public Observable<List<PermitApplicationHolder>> call(Object object) {
        // source is typed Object, so a holder of the wrong type is not caught at construction; it
        // fails with ClassCastException only when call runs.
        AccountsViewModel accessTokenManager = (AccountsViewModel)this.source;
        // Each call takes a fresh current time in milliseconds and passes it with the fetch
        // request.
        long time = new Date().getTime();
        // The error step sees each raw response before either map stage runs. The two mappers then
        // reshape it into the holder list.
        Observable observable = accessTokenManager.permitsClient.getPermits(true, time).doOnNext(WebApiErrorException.createErrorBundle()).map(new PermitResponseMapper2()).map(new PermitListMapper());
        PermitApplicationSource permitSource = accessTokenManager.permitApplicationSource;
        // In doOnNext, each emitted list goes to the permit source before the subscriber receives
        // it.
        return observable.doOnNext(new HoldersListAction(permitSource));
    }
}
