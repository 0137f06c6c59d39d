/*
 * A SourceFunction that returns its argument unchanged, including null.
 */
package unnamed;

public final class IdentityFunction implements SourceFunction<Object,Object>
{
    @Override
    public final Object apply(final Object o) {
        return o;
    }
}
