/*
 * Receives the result of the barcode scanning delegate activity and turns it into either a parsed
 * scan result or an error code. Both outcomes go to BarcodeScannerImpl.deliverScanResult, and the
 * activity is then finished.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.mlkit_code_scanner.zzoz;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

public final class BarcodeResultCallback implements ActivityResultCallback {
    public final GmsBarcodeScanningDelegateActivity activity;

    public BarcodeResultCallback(GmsBarcodeScanningDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.b;
        // A result code of -1 is Activity.RESULT_OK. A success also needs an intent that carries
        // the result bytes extra.
        if (activityResult.a == -1 && intent != null && intent.hasExtra("extra_barcode_result")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("extra_barcode_result");
            Preconditions2.checkNotNull(byteArrayExtra);
            // The bytes are unmarshalled with the zzoz parcel creator and wrapped twice before
            // delivery, with error code 0.
            BarcodeScannerImpl.deliverScanResult(new PointDetector(new BarcodeResultWrapper(ParcelUtils2.unmarshall(byteArrayExtra, zzoz.CREATOR))), 0);
        } else {
            // Every other outcome delivers null together with the intent's error code. The code is
            // 13 when the intent is null or has no error extra.
            BarcodeScannerImpl.deliverScanResult(null, intent != null ? intent.getIntExtra("extra_error_code", 13) : 13);
        }
        activity.finish();
    }
}
