/*
 * Ignores its input and returns a fresh status fetch from the owner's statusClient. Each item runs
 * the action from WebApiErrorException.createErrorBundle, errors are logged, and the result is
 * mapped by StatusResponseMapper and then passed to StringBuilderConcat.
 */
package unnamed;

import net.quarotro.android.epclient.exceptions.WebApiErrorException;

import net.quarotro.android.epclient.web.data.ProfileStatus;

import rx.Observable;
import rx.functions.Func1;

public final class StatusObservableMapper implements Func1<Object, Observable<ProfileStatus>> {
    public final StatusOwner owner;

    public StatusObservableMapper(StatusOwner statusOwner) {
        this.owner = statusOwner;
    }

    @Override
    public final Observable<ProfileStatus> call(Object obj) {
        return this.owner.statusClient.getStatus().doOnNext(WebApiErrorException.createErrorBundle()).doOnError(new ErrorLoggingAction()).map(new StatusResponseMapper()).doOnNext(new StringBuilderConcat());
    }
}
