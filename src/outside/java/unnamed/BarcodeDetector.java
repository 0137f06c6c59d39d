/*
 * Builds an image detector around a j0 instance. The constructor gives it a ZoomOptionsListener
 * and a callback executor, applies the zoom ratio from the options and starts its 500 ms periodic
 * task. It then posts a creation log event whose options record the thick or thin module type.
 * getProcessTask checks the closed flag and the image size under the instance lock, runs a
 * BarcodeDetectionTask on the work executor with the configured timeout, and maps a successful
 * result through SuccessMapper with the image size. close stops the j0 instance before running the
 * parent's close.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.mlkit.common.MlKitException;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.tasks.Tasks;

public final class BarcodeDetector extends DetectorBase implements ImageDetector {

    public static final int DEFAULT_TIMEOUT_MS = 0;
    public int count;
    public boolean closeFlag;
    public final DetectorOptions options;
    public final boolean isThickModule;
    public final com.google.android.gms.internal.mlkit_vision_barcode.j0 nativeDetector;

    public BarcodeDetector(@NonNull DetectorOptions detectorOptions, @NonNull TaskRunner taskRunner, @NonNull Executor executor,
            @NonNull com.google.android.gms.internal.mlkit_vision_barcode.i0 i0Var, @NonNull ScannerContext scannerContext) {
        super(taskRunner, executor);
        ZoomOptions zoomOptions = detectorOptions.zoomOptions;
        Context context = scannerContext.getContext();
        String packageName = scannerContext.getContext().getPackageName();
        com.google.android.gms.internal.mlkit_vision_barcode.j0 autoZoom = new com.google.android.gms.internal.mlkit_vision_barcode.j0(context,
                AutoZoomConstants.DEFAULT, packageName);
        ZoomOptionsListener zoomOptionsListener = new ZoomOptionsListener(zoomOptions);
        Executor callbackExecutor = com.google.android.gms.internal.mlkit_vision_barcode.g0.a();
        autoZoom.r = zoomOptionsListener;
        autoZoom.i = callbackExecutor;
        // A ratio below 1.0 is not applied here. For example, 0.5 is skipped, while 2.0 is stored
        // under the lock object used by every block in this class.
        float zoomRatio = zoomOptions.zoomRatio;
        if (zoomRatio >= 1.0F) {
            synchronized (autoZoom.c) {
                if (!(zoomRatio >= 1.0F)) {
                    throw new IllegalArgumentException();
                }
                autoZoom.k = zoomRatio;
            }
        }
        // The task is started only when the state read is neither 2, the value this block sets
        // once started, nor 4, the value close sets. The first run waits 500 ms, with a 500 ms
        // delay between later runs.
        synchronized (autoZoom.c) {
            int state = autoZoom.q;
            if (state != 2 && state != 4) {
                autoZoom.f(true);
                autoZoom.n = autoZoom.e.scheduleWithFixedDelay(new AutoZoomTask(autoZoom), 500L, 500L, TimeUnit.MILLISECONDS);
                // State 1 takes the start path with a fresh random UUID string and a start event,
                // and any other state reaching here logs a resume event. Both events pass the
                // current ratio as the before and after values.
                if (autoZoom.q == 1) {
                    autoZoom.o = UUID.randomUUID().toString();
                    autoZoom.m = autoZoom.f.p();
                    autoZoom.p = false;
                    float currentRatio = autoZoom.j;
                    autoZoom.e(zzrc.SCANNER_AUTO_ZOOM_START, currentRatio, currentRatio, null);
                } else {
                    float currentRatio = autoZoom.j;
                    autoZoom.e(zzrc.SCANNER_AUTO_ZOOM_RESUME, currentRatio, currentRatio, null);
                }
                autoZoom.q = 2;
            }
        }
        this.options = detectorOptions;
        // The single support check decides both the features getRequiredFeatures reports and
        // whether the logged module options say thick or thin.
        boolean thick = this.isThickModule = ZoomSupport.isSupported();
        ZoomConfigBuilder zoomConfigBuilder = new ZoomConfigBuilder();
        zoomConfigBuilder.zoomConfigOptions = ZoomSupport.loadConfig(detectorOptions);
        ZoomConfig zoomConfig = new ZoomConfig(zoomConfigBuilder);
        BarcodeModuleOptionsBuilder barcodeModuleOptionsBuilder = new BarcodeModuleOptionsBuilder();
        barcodeModuleOptionsBuilder.type = thick ? zzra.TYPE_THICK : zzra.TYPE_THIN;
        barcodeModuleOptionsBuilder.zoomConfig = zoomConfig;
        BarcodeModuleOptions barcodeModuleOptions = new BarcodeModuleOptions(barcodeModuleOptionsBuilder, 1);
        zzrc createEvent = zzrc.ON_DEVICE_BARCODE_CREATE;
        String eventName = i0Var.c();
        com.google.mlkit.common.sdkinternal.a.c().execute(new LogEventRunnable(i0Var, barcodeModuleOptions, createEvent, eventName));
        this.nativeDetector = autoZoom;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // The thick case returns the shared THICK_FEATURES array itself, so callers must not
        // modify it. The thin case builds a new one-element array on each call.
        if (this.isThickModule) {
            return BarcodeFeatures.THICK_FEATURES;
        }
        return new Feature[]{BarcodeFeatures.THIN_FEATURE};
    }

    @Override
    public final synchronized void close() {
        com.google.android.gms.internal.mlkit_vision_barcode.j0 j0Var = this.nativeDetector;
        if (j0Var != null) {
            j0Var.d(this.closeFlag);
            com.google.android.gms.internal.mlkit_vision_barcode.j0 detector = this.nativeDetector;
            synchronized (detector.c) {
                // Shutting down only while the state is not 4, then setting 4, makes a repeated
                // close skip the shutdown.
                if (detector.q != 4) {
                    detector.d(false);
                    detector.e.shutdown();
                    detector.q = 4;
                }
            }
        }
        super.close();
    }

    @NonNull
    public final TaskWithCancel getProcessTask(@NonNull ScanImage scanImage) {
        TaskWithCancel taskWithCancelRun;
        synchronized (this) {
            // A null image throws at once rather than producing a failed task.
            Preconditions.checkNotNull(scanImage, "InputImage can not be null");
            // The closed check comes first, so a closed detector reports code 14 even for an image
            // that is too small.
            if (this.isClosed.get()) {
                taskWithCancelRun = Tasks.forException(new MlKitException("This detector is already closed!", 14));
            } else if (scanImage.width >= 32 && scanImage.height >= 32) {
                taskWithCancelRun = SubscriptionResult.run(this.workExecutor, new BarcodeDetectionTask(this, scanImage), this.settings.timeoutMs);
            } else {
                taskWithCancelRun = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
        }
        // The size is read after the lock is released and handed to SuccessMapper. onSuccessTask
        // applies the mapper only on success, so failed tasks pass through unmapped.
        int width = scanImage.width;
        int height = scanImage.height;
        return (TaskWithCancel) taskWithCancelRun.onSuccessTask(new SuccessMapper(this, width, height));
    }
}
