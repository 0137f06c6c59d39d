/*
 * Interface with attach, detach and createSize callbacks around SeekMap and TrackOutput. Its
 * UNSUPPORTED instance throws UnsupportedOperationException from each of its three methods.
 */
package unnamed;

public interface ScreenCallbacks3 {
    public static final ScreenCallbacks3 UNSUPPORTED = new ScreenCallbacks3() {
        @Override
        public final TrackOutput createSize(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void attach(SeekMap seekMap) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void detach() {
            throw new UnsupportedOperationException();
        }
    };

    void attach(SeekMap seekMap);

    void detach();

    TrackOutput createSize(int id, int type);
}
