/*
 * Maps a Retrofit Response to its ValuePropositionCompletedResponse body and exposes the camera2
 * stream-use-cases characteristic key.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import net.quarotro.android.epclient.web.data.valueproposition.ValuePropositionCompletedResponse;

import retrofit2.Response;
import io.reactivex.functions.Function;

public final class ValuePropositionMapper implements Function {
    public static CameraCharacteristics.Key streamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    @Override
    public Object apply(Object obj) {
        // Retrofit's body() is null for an unsuccessful response, and this cast does not check
        // success first.
        return (ValuePropositionCompletedResponse) ((Response) obj).body();
    }
}
