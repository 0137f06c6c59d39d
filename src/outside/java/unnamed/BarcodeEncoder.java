/*
 * Singleton encoder for barcode events. Its static block builds seven field descriptors for
 * BarcodeOptions, each tagged with a protobuf annotation that carries a field number and the
 * default zzfd value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder implements EventEncoder {
    /**
     * Static initialisers run in textual order, so this instance exists before the descriptor
     * block below runs.
     */
    public static final BarcodeEncoder INSTANCE = new BarcodeEncoder();

    static {
        zzfd zzfdVar = zzfd.DEFAULT;
        // The first argument is the field number. The numbers run from 1 to 7 in order, and each
        // uses the same zzfd.DEFAULT value.
        ProtobufAnnotation i = new ProtobufAnnotation(1, zzfdVar);
        // Each descriptor is built in its own statement, and its result is not assigned to any
        // field.
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        ProtobufAnnotation i2 = new ProtobufAnnotation(2, zzfdVar2);
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i2));
        zzfd zzfdVar3 = zzfd.DEFAULT;
        ProtobufAnnotation i3 = new ProtobufAnnotation(3, zzfdVar3);
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i3));
        zzfd zzfdVar4 = zzfd.DEFAULT;
        ProtobufAnnotation i4 = new ProtobufAnnotation(4, zzfdVar4);
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i4));
        zzfd zzfdVar5 = zzfd.DEFAULT;
        ProtobufAnnotation i5 = new ProtobufAnnotation(5, zzfdVar5);
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i5));
        zzfd zzfdVar6 = zzfd.DEFAULT;
        ProtobufAnnotation i6 = new ProtobufAnnotation(6, zzfdVar6);
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i6));
        zzfd zzfdVar7 = zzfd.DEFAULT;
        ProtobufAnnotation i7 = new ProtobufAnnotation(7, zzfdVar7);
        FieldDescriptors.build(EncoderBinding.create(BarcodeOptions.class, i7));
    }

    @Override
    public final void encode(Object var1, Object var2) throws IOException {
        BarcodeEvent event = (BarcodeEvent) var1;
        EncoderContext h = (EncoderContext) var2;
        throw null;
    }
}
