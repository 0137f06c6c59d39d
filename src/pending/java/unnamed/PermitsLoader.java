package unnamed;

import java.util.Date;

import net.quarotro.android.epclient.exceptions.WebApiErrorException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Serves as both a consumer that forwards to a PermitCallback and an Rx function that loads
 * permits. The source type must match the interface being used.
 */
public final class PermitsLoader
implements ThrowingConsumer,
Func1 {
    public final Object source;

    public PermitsLoader(Object object) {
        this.source = object;
    }

    @Override
    public void accept(Object object) {
        ((PermitCallback)this.source).invoke(object);
    }

    @Override
    public Object call(Object object) {
        AccessTokenManager accessTokenManager = (AccessTokenManager)this.source;
        // The current time is passed with each request.
        long time = new Date().getTime();
        // Error responses are hooked first, and then responses are mapped into the permit list.
        Observable observable = accessTokenManager.api.getPermits(true, time).doOnNext(WebApiErrorException.createErrorBundle()).map(new PermitResponseMapper2()).map(new PermitListMapper());
        PermitApplicationSource permitSource = accessTokenManager.permitSource;
        // Each list is handed to the permit source as a side effect before it reaches subscribers.
        return observable.doOnNext(new HoldersListAction(permitSource));
    }
}
