/*
 * Singleton value encoder for ImageMetadata values written through an EncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class BarcodeEncoder5 implements ValueEncoder {
	/**
	 * Created during class initialisation, before the static block below runs, since static
	 * initialisers run in source order.
	 */
	public static final BarcodeEncoder5 instance = new BarcodeEncoder5();

	static {
		// Builds two field descriptors on BarcodeProtobuf, with tags 1 and 2, each using the
		// default encoding.
		Class<BarcodeProtobuf> cls = BarcodeProtobuf.class;
		zzfd encoding = zzfd.DEFAULT;
		FieldDescriptors.build(BarcodeProperties.withProperty(cls, new EncoderConfigBarcode(1, encoding)));
		Class<BarcodeProtobuf> cls2 = BarcodeProtobuf.class;
		zzfd encoding2 = zzfd.DEFAULT;
		FieldDescriptors.build(BarcodeProperties.withProperty(cls2, new EncoderConfigBarcode(2, encoding2)));
	}

	@Override public final void encode(Object obj, Object obj2) throws IOException {
		ImageMetadata imageMetadata = (ImageMetadata) obj;
		EncoderContext encoderContext = (EncoderContext) obj2;
		throw null;
	}
}
