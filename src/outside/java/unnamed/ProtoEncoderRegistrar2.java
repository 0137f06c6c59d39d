/*
 * An ObjectEncoder singleton whose class initialisation registers eleven EncoderBindings with
 * EncoderRegistry. Each binding pairs BarcodeOptions with a ProtobufAnnotation numbered from 1 to
 * 11, all using the default encoding. The registrations run once, when the JVM first initialises
 * the class, for example on the first access to INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class ProtoEncoderRegistrar2 implements ObjectEncoder {

	public static final ProtoEncoderRegistrar2 INSTANCE;

	static {

		// INSTANCE is created before any registration, so it already exists if a register call
		// fails partway through.
		INSTANCE = new ProtoEncoderRegistrar2();
		// optionsClass and encoding are reassigned to the same values before every registration,
		// so the eleven bindings differ only in their field number.
		Class<BarcodeOptions> optionsClass = BarcodeOptions.class;
		zzfd encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(1, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(2, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(3, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(4, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(5, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(6, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(7, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(8, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(9, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(10, encoding)));

		optionsClass = BarcodeOptions.class;
		encoding = zzfd.DEFAULT;

		// Registrations run in ascending order, with field numbers 1 through 11 each used once.
		EncoderRegistry.register(EncoderBinding.of(optionsClass, new ProtobufAnnotation(11, encoding)));
    }

	@Override
	public final void encode(Object value, Object context) throws IOException {

		EncodedRecord record = (EncodedRecord) value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
		throw null;
	}
}
