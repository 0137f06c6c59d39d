package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;

/**
 * Capture-result check that delegates to CapturePipeline.checkResult with false; also holds a
 * helper for writing a boolean value.
 */
public final class CaptureResultCheck implements CapturePipeline.ResultListener.Checker {
    /**
     * Writes the boolean value first and the name after it, so the order of the two calls matters
     * to the writer.
     */
    public static void writeValueAndName(boolean z, com.squareup.moshi.k adapter, JsonWriter writer, String str) throws IOException {
        adapter.toJson(writer, Boolean.valueOf(z));
        writer.name(str);
    }

    @Override
    public boolean checkCaptureResult(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.checkResult(totalCaptureResult, false);
    }
}
