/*
 * Passes every call to delegate, except that attach hands over a wrapper around the given seek
 * map. The wrapper's c keeps a.a and b.a of each result and adds offsetUs to a.b and b.b, so with
 * offsetUs 1000 a b value of 5000 becomes 6000.
 */
package unnamed;

/** A {@link ScreenCallbacks3} wrapper that adds a fixed offset to the seek points of the attached seek map. */
public final class OffsetSeekMap implements ScreenCallbacks3 {

  public final ScreenCallbacks3 delegate;
  public final long offsetUs;

  public OffsetSeekMap(long offsetUs, ScreenCallbacks3 delegate) {
    this.offsetUs = offsetUs;
    this.delegate = delegate;
  }

  @Override
  public void attach(SeekMap callbacks2) {
    delegate.attach(
        new DelegatingSeekMap(callbacks2) {
          @Override
          public SeekMap.a c(long timeUs) {
            SeekMap.a seekPoints = callbacks2.c(timeUs);
            return new SeekMap.a(
                new SeekPoint(seekPoints.a.a, seekPoints.a.b + offsetUs),
                new SeekPoint(seekPoints.b.a, seekPoints.b.b + offsetUs));
          }
        });
  }

  @Override
  public void detach() {
    delegate.detach();
  }

  @Override
  public TrackOutput createSize(int createType, int trackId) {
    return delegate.createSize(createType, trackId);
  }
}
