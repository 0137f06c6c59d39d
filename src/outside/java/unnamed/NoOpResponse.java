/*
 * Empty subclass of ParsedBox that adds no fields or behavior.
 */
package unnamed;

public final class NoOpResponse extends ParsedBox {
}
