/*
 * Generic interface that adds nothing to BaseCodec for the same type.
 */
package unnamed;

public interface TypedCodec<T> extends BaseCodec<T> {}
