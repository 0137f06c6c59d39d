package unnamed;

/**
 * Operator that subscribes the upstream source with each downstream observer wrapped in a
 * ForwardingObserver, keeping the element type.
 */
public final class PassThroughObservable<T> extends FlowableOperator<T, T> {
    public PassThroughObservable(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ForwardingObserver<>(observer));
    }
}
