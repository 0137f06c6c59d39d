package unnamed;

/**
 * Consumer whose accept may throw checked exceptions; it is RxJava's Consumer, so the rx chains
 * (doOnNext, subscribe) take it.
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T t) throws Exception;
}
