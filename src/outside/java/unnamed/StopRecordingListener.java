/*
 * When recording stops, calls androidx.car.app.media.a.a() and nothing else.
 */
package unnamed;

public final class StopRecordingListener implements ResponseMapper {
    @Override
    public final void onStopRecording() {
        androidx.car.app.media.a.a();
    }
}
