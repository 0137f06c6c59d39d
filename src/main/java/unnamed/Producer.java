/*
 * Abstract base whose subclasses supply one value through produce, typed as Object.
 */
package unnamed;

public abstract class Producer {
    public abstract Object produce();
}
