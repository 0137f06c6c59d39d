package unnamed;

/**
 * Abstract TypedHolder of LDContextChangeListener that carries mutable public height and width.
 */
public abstract class DimensionHolder implements TypedHolder<LDContextChangeListener> {
    public int height;
    public int width;
}
