/*
 * Singleton ObjectEncoder for EmptyMarker14 values. Loading the class runs the static block, which
 * registers with EncoderRegistry a ProtobufProperty binding carrying the value 1 and zzfd.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;

public final class MessageEncoder2 implements ObjectEncoder
{
	public static final MessageEncoder2 INSTANCE = new MessageEncoder2();

	static
	{
		{
			Class<ProtobufProperty> propertyType = ProtobufProperty.class;
			zzfd encoding = zzfd.DEFAULT;
			// The binding is registered once per class load, before INSTANCE can be used by any
			// caller.
			EncoderRegistry.register(EncoderBinding.of(propertyType, new ProtobufAnnotation(1, encoding)));
		}
	}

	@Override
	public final void encode(Object value, Object context) throws IOException
	{
		// Both casts run before the throw, so a value of the wrong type fails with
		// ClassCastException instead.
		EmptyMarker14 emptyMarker = (EmptyMarker14)value;
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
		// encoding is not supported here; always fails with a NullPointerException
		throw null;
	}
}
