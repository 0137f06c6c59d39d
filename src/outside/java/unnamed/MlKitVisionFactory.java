/*
 * A keyed factory that turns scanner options into an i0 instance. It builds it from the
 * MlKitContext application context, its ExecutorProvider, a CompositeListener made from the
 * options, and the options' name.
 */
package unnamed;

import android.content.Context;

public final class MlKitVisionFactory extends KeyedInstanceFactory {
    public MlKitVisionFactory(int i) {
        super(i);
    }

    @Override
    public final Object create(Object obj) {
        VisionScannerOptions options = (VisionScannerOptions) obj;
        Object obj2 = com.google.android.gms.internal.mlkit_vision_barcode.i0.k;
        // The singleton is read twice: once for the listener's context and once for the
        // constructor arguments.
        MlKitContext instance = MlKitContext.getInstance();
        Context context = MlKitContext.getInstance().getApplicationContext();
        CompositeListener compositeListener = new CompositeListener(context, options);
        return new com.google.android.gms.internal.mlkit_vision_barcode.i0(instance.getApplicationContext(), instance.get(ExecutorProvider.class), compositeListener, options.getName());
    }
}
