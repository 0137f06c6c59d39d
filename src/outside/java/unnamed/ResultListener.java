/*
 * Callback interface whose one method, accept, receives a TypedCodec.
 */
package unnamed;

public interface ResultListener<T> {
	void accept(TypedCodec codec);
}
