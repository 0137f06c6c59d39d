/*
 * Drops source items until a second source signals, then relays every later item. subscribeActual
 * wraps the downstream in a SerializedDownstream and shares a two-slot composite: slot 0 holds the
 * main upstream and slot 1 the other. The other observer opens the gate on its first item or on
 * completion. A terminal main signal, or an error from either source, disposes both.
 */
package unnamed;

import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableSkipUntil<T, U> extends FlowableOperator<T, T> {

	public final UpstreamSource<U> other;
	public ObservableSkipUntil(
		RxObservable rxObservable,
		UpstreamSource other
	) {
		super(rxObservable);
		this.other = other;
	}
	@Override
	public final void subscribeActual(Observer<? super T> observer) {
		SerializedDownstream serializedObserver = new SerializedDownstream(observer);
		ArrayCompositeDisposable arrayCompositeDisposable = new ArrayCompositeDisposable(2);
		// The downstream gets the composite before any item arrives, so disposing it cancels both
		// subscriptions.
		serializedObserver.onSubscribe(arrayCompositeDisposable);
		MainObserver mainObserver = new MainObserver(serializedObserver, arrayCompositeDisposable);
		OtherObserver otherObserver = new OtherObserver(arrayCompositeDisposable, mainObserver, serializedObserver);
		// The other source is subscribed first, so a signal it gives during subscription opens the
		// gate before the first main item.
		this.other.subscribe(otherObserver);
		source.subscribe(mainObserver);
	}

	public static final class MainObserver<T> implements Observer<T> {

		public final SerializedDownstream downstream;
		public final ArrayCompositeDisposable disposables;
		public Disposable upstream;
		public volatile boolean gate;
		public boolean emitting;
		public MainObserver(SerializedDownstream serializedObserver, ArrayCompositeDisposable arrayCompositeDisposable) {
			this.downstream = serializedObserver;
			this.disposables = arrayCompositeDisposable;
		}
		@Override
		public final void onComplete() {
			this.disposables.dispose();
			this.downstream.onComplete();
		}
		@Override
		public final void onError(Throwable th) {
			this.disposables.dispose();
			this.downstream.onError(th);
		}
		@Override
		public final void onNext(T t) {
			// Items that arrive while the gate is closed are dropped, not buffered; once one item
			// passes, emitting skips the volatile gate read.
			if (this.emitting) {
				this.downstream.onNext(t);
			} else if (this.gate) {
				this.emitting = true;
				this.downstream.onNext(t);
			}
		}
		@Override
		public final void onSubscribe(Disposable disposable) {
			if (DisposableHelper.f(this.upstream, disposable)) {
				this.upstream = disposable;
				this.disposables.a(0, disposable);
			}
		}
	}

	public final class OtherObserver implements Observer<U> {

		public final ArrayCompositeDisposable disposables;
		public final MainObserver<T> mainObserver;
		public final SerializedDownstream<T> downstream;
		public Disposable upstream;
		public OtherObserver(ArrayCompositeDisposable arrayCompositeDisposable, MainObserver mainObserver, SerializedDownstream skipUntilObserver) {
			this.disposables = arrayCompositeDisposable;
			this.mainObserver = mainObserver;
			this.downstream = skipUntilObserver;
		}
		@Override
		public final void onComplete() {
			// Completion with no item still opens the gate, so the main items that follow are
			// relayed.
			this.mainObserver.gate = true;
		}
		@Override
		public final void onError(Throwable throwable) {
			this.disposables.dispose();
			this.downstream.onError(throwable);
		}
		@Override
		public final void onNext(U value) {
			// After the first item the other subscription is no longer needed and is disposed.
			this.upstream.dispose();
			this.mainObserver.gate = true;
		}
		@Override
		public final void onSubscribe(Disposable disposable) {
			if (DisposableHelper.f(this.upstream, disposable)) {
				this.upstream = disposable;
				this.disposables.a(1, disposable);
			}
		}
	}
}
