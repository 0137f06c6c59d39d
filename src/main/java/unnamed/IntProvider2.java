/*
 * An abstract supplier whose subclasses return a boxed Integer from getValue().
 */
package unnamed;

public abstract class IntProvider2 {
    public abstract Integer getValue();
}
