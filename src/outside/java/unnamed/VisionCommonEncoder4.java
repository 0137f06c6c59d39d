/*
 * Singleton value encoder for EmptyPlaceholder3 values written through an EncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class VisionCommonEncoder4 implements ValueEncoder {
	/**
	 * Created during class initialisation, before the static block below runs, since static
	 * initialisers run in source order.
	 */
	public static final VisionCommonEncoder4 instance = new VisionCommonEncoder4();

	static {
		// Builds three field descriptors on CommonProtobuf, with tags 1, 2 and 3, each using the
		// default encoding.
		Class<CommonProtobuf> cls = CommonProtobuf.class;
		zzah encoding = zzah.DEFAULT;
		FieldDescriptors.build(VisionCommonProperties.withProperty(cls, new EncoderConfigCommon(1, encoding)));
		Class<CommonProtobuf> cls2 = CommonProtobuf.class;
		zzah encoding2 = zzah.DEFAULT;
		FieldDescriptors.build(VisionCommonProperties.withProperty(cls2, new EncoderConfigCommon(2, encoding2)));
		Class<CommonProtobuf> cls3 = CommonProtobuf.class;
		zzah encoding3 = zzah.DEFAULT;
		FieldDescriptors.build(VisionCommonProperties.withProperty(cls3, new EncoderConfigCommon(3, encoding3)));
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		EmptyPlaceholder3 emptyPlaceholder3 = (EmptyPlaceholder3) obj;
		EncoderContext encoderContext = (EncoderContext) obj2;
		throw null;
	}

}
