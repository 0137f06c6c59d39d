/*
 * Singleton value encoder for BarcodeEventMessage, whose static initializer builds field
 * descriptors for protobuf tags 1, 2 and 3 through the common-vision config factory with the
 * default encoding.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class BarcodeEventMessageEncoder implements ValueEncoder {
    public static final BarcodeEventMessageEncoder INSTANCE = new BarcodeEventMessageEncoder();

    static {
        // Each tag gets its own descriptor built at class load; the tags run 1, 2, 3 in
        // declaration order.
        FieldDescriptors.build(EncoderConfigFactory.bind(CommonProtoField.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
        FieldDescriptors.build(EncoderConfigFactory.bind(CommonProtoField.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
        FieldDescriptors.build(EncoderConfigFactory.bind(CommonProtoField.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
    }

    public BarcodeEventMessageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments are cast without checks, so any other type raises ClassCastException.
        BarcodeEventMessage barcodeEventMessage = (BarcodeEventMessage) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
