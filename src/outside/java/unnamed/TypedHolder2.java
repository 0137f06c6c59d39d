/*
 * Interface that adds no members to MutableValue2; it only gives that interface another name.
 */
package unnamed;

public interface TypedHolder2<T> extends MutableValue2<T> {
}
