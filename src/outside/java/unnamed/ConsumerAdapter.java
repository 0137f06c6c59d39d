/*
 * Wraps one Kotlin function as both Consumer2 and RxJava 1 Action1. call casts the function to
 * ResponseCallback2 and accept casts it to ValueConsumer before forwarding the value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ConsumerAdapter implements Consumer2, Action1 {

    public final Function1 function;

    public ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ((ResponseCallback2) this.function).invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        ((ValueConsumer) this.function).invoke(obj);
    }
}
