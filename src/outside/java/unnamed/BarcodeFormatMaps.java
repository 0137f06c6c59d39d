/*
 * Static lookup tables and helpers for ML Kit barcode scanning. Format codes are single bits from
 * 1 to 4096, so formatNames and legacyFormatMap use the same bits that a
 * ScannerFormatOptions.formats mask carries. buildOptions turns such a mask into a ScannerOptions2
 * by collecting the matching zzvw values into a builder. logOnDeviceLoad reports a load event
 * through a client logger. isModuleAvailable caches, in an AtomicReference, whether the barcode
 * dynamite module is present.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeFormatMaps {
    /**
     * Maps each format bit, plus -1 for unknown, to its zzrn counterpart. It is filled in the
     * static initializer below.
     */
    public static final SparseArray formatNames;
    /**
     * Maps the value-type codes 0 through 12 to zzro counterparts. Unlike the format tables, these
     * keys are consecutive rather than single bits.
     */
    public static final SparseArray typeNames;
    /**
     * Holds null until isModuleAvailable first finishes a lookup, and after that the cached
     * Boolean.
     */
    public static final AtomicReference moduleAvailable;
    /**
     * Holds the same format bits as formatNames, without the -1 entry, mapped to zzvw values.
     * buildOptions can test each key against a mask because every key is a single power of two.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap legacyFormatMap;

    static {
        formatNames = new SparseArray();
        typeNames = new SparseArray();
        moduleAvailable = new AtomicReference();

        formatNames.put(-1, zzrn.FORMAT_UNKNOWN);
        formatNames.put(1, zzrn.FORMAT_CODE_128);
        formatNames.put(2, zzrn.FORMAT_CODE_39);
        formatNames.put(4, zzrn.FORMAT_CODE_93);
        formatNames.put(8, zzrn.FORMAT_CODABAR);
        formatNames.put(16, zzrn.FORMAT_DATA_MATRIX);
        formatNames.put(32, zzrn.FORMAT_EAN_13);
        formatNames.put(64, zzrn.FORMAT_EAN_8);
        formatNames.put(128, zzrn.FORMAT_ITF);
        formatNames.put(256, zzrn.FORMAT_QR_CODE);
        formatNames.put(512, zzrn.FORMAT_UPC_A);
        formatNames.put(1024, zzrn.FORMAT_UPC_E);
        formatNames.put(2048, zzrn.FORMAT_PDF417);
        formatNames.put(4096, zzrn.FORMAT_AZTEC);

        typeNames.put(0, zzro.TYPE_UNKNOWN);
        typeNames.put(1, zzro.TYPE_CONTACT_INFO);
        typeNames.put(2, zzro.TYPE_EMAIL);
        typeNames.put(3, zzro.TYPE_ISBN);
        typeNames.put(4, zzro.TYPE_PHONE);
        typeNames.put(5, zzro.TYPE_PRODUCT);
        typeNames.put(6, zzro.TYPE_SMS);
        typeNames.put(7, zzro.TYPE_TEXT);
        typeNames.put(8, zzro.TYPE_URL);
        typeNames.put(9, zzro.TYPE_WIFI);
        typeNames.put(10, zzro.TYPE_GEO);
        typeNames.put(11, zzro.TYPE_CALENDAR_EVENT);
        typeNames.put(12, zzro.TYPE_DRIVER_LICENSE);

        // Barcode format and the according codes defined in BarcodeFormat.
        legacyFormatMap = new HashMap();
        legacyFormatMap.put(1, zzvw.CODE_128);
        legacyFormatMap.put(2, zzvw.CODE_39);
        legacyFormatMap.put(4, zzvw.CODE_93);
        legacyFormatMap.put(8, zzvw.CODABAR);
        legacyFormatMap.put(16, zzvw.DATA_MATRIX);
        legacyFormatMap.put(32, zzvw.EAN_13);
        legacyFormatMap.put(64, zzvw.EAN_8);
        legacyFormatMap.put(128, zzvw.ITF);
        legacyFormatMap.put(256, zzvw.QR_CODE);
        legacyFormatMap.put(512, zzvw.UPC_A);
        legacyFormatMap.put(1024, zzvw.UPC_E);
        legacyFormatMap.put(2048, zzvw.PDF417);
        legacyFormatMap.put(4096, zzvw.AZTEC);
    }

    /**
     * Builds scanner options from the formats bitmask. A mask of 0 selects every legacyFormatMap
     * value; otherwise an entry is selected when its key bit is set. For example, formats = 1 |
     * 256 = 257 adds CODE_128 and QR_CODE only. Values are added in HashMap iteration order, not
     * key order.
     */
    public static ScannerOptions2 buildOptions(ScannerFormatOptions barcodeScannerOptions) {
        int options = barcodeScannerOptions.formats;
        com.google.android.gms.internal.mlkit_vision_barcode.t b = new com.google.android.gms.internal.mlkit_vision_barcode.t();
        Map m = legacyFormatMap;
        fill:
        {
            if (options == 0) {
                Iterable iterable = m.values();
                if (iterable instanceof Collection) {
                    Collection collection = (Collection) iterable;
                    // For a Collection, the builder's b method is called with its b field plus the
                    // collection size. If the collection is also a zzcn, its c(...) result is
                    // stored in b.b, and breaking out of the labeled block skips the per-element
                    // loop.
                    b.b(b.b + collection.size());
                    if (collection instanceof zzcn) {
                        b.b = ((zzcn) collection).c(b.b,
                            b.a);
                        break fill;
                    }
                }

                for (Object zzvwVar : iterable) {
                    b.a(zzvwVar);
                }
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
                    // Bits that match no key, such as 8192, are ignored. A mask with no matching
                    // bits leaves the builder empty.
                    if (((Integer) entry.getKey() & options) != 0) {
                        b.a((zzvw) entry.getValue());
                    }
                }
            }
        }

        BarcodeOptionsHolder mlKitLegacyBarcodeOptions = new BarcodeOptionsHolder();
        // c() is called only after every selected value has been added. Its result becomes the
        // options of the holder that ScannerOptions2 wraps.
        mlKitLegacyBarcodeOptions.options = b.c();

        return new ScannerOptions2(mlKitLegacyBarcodeOptions);
    }

    public static void logOnDeviceLoad(com.google.android.gms.internal.mlkit_vision_barcode.i0 clientLogger, zzrb barcodeScannerLoadOptions) {
        // Wraps the load options in a BarcodeModuleOptionsProvider and hands that to the logger's
        // b, together with ON_DEVICE_BARCODE_LOAD.
        clientLogger.b(new BarcodeModuleOptionsProvider(barcodeScannerLoadOptions), zzrc.ON_DEVICE_BARCODE_LOAD);
    }

    public static boolean isModuleAvailable() {
        // A cached Boolean is returned as is. The lookup below runs only while the reference is
        // still null.
        if (moduleAvailable.get() != null) {
            return (Boolean) moduleAvailable.get();
        } else {
            Context applicationContext = MlKitContext.getInstance().getApplicationContext();
            zzcs features = BarcodeModuleFeatures.features;
            // A result above zero from DynamiteModule.a for the module name counts as available.
            // The answer is stored so that later calls skip the query.
            boolean available = DynamiteModule.a(applicationContext, "com.google.mlkit.dynamite.barcode") > 0;
            moduleAvailable.set(available);
            return available;
        }
    }
}
