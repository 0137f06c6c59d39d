package net.quarotro.android;

import android.content.Context;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google's code scanner on a device without Google Play services (Robolectric has none, so the scanner module's task
 * never answers): a test that names this shadow in its @Config gets a scanner client whose scan reads {@link #code},
 * the code the device's camera sees, as a QR code of text.
 */
@Implements(GmsBarcodeScanning.class)
public class CodeScannerStandIn {

    /** The code in front of the camera, read by the next scan. */
    public static String code;

    @Implementation
    protected static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return new GmsBarcodeScanner() {
            @Override
            public Task<Barcode> startScan() {
                String scanned = code;
                BarcodeSource source = (BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                        new Class<?>[]{BarcodeSource.class}, (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "getRawValue":
                                case "getDisplayValue":
                                    return scanned;
                                case "getFormat":
                                    return Barcode.FORMAT_QR_CODE;
                                case "getValueType":
                                    return Barcode.TYPE_TEXT;
                                default:
                                    return null;
                            }
                        });
                return Tasks.forResult(new Barcode(source));
            }

            @Override
            public Feature[] getOptionalFeatures() {
                return new Feature[0];
            }
        };
    }
}
