/*
 * Named subclass of the stub base that also carries a mutable session state.
 */
package unnamed;

public final class NamedHolder extends DeviceOrientationStub {
    public SessionState state;

    public NamedHolder(String str) {
        super(str);
    }
}
