/*
 * Encodes ScannerOptions2 values by writing their options field as a single field named format,
 * tagged 1 with zzfd.DEFAULT encoding, through the context passed to encode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import java.util.HashMap;

public final class FormatProtoEncoder implements ObjectEncoder {
   public static final FormatProtoEncoder INSTANCE;
   public static final FieldDescriptor formatDescriptor;

   static {
      // The singleton and its descriptor are built once at class load and shared by every encode
      // call.
      FormatProtoEncoder encoder = new FormatProtoEncoder();
      INSTANCE = encoder;
      Class<ProtobufTag> tagType = ProtobufTag.class;
      zzfd intEncoding = zzfd.DEFAULT;
      HashMap properties = PropertyMaps.of(tagType, new ProtobufTagImpl(1, intEncoding));
      formatDescriptor = new FieldDescriptor("format", MapCopies.copyOf(properties));
   }

   @Override
   public final void encode(Object value, Object ctx) throws IOException {
      // ctx must be an ObjectEncoderContext and value a ScannerOptions2, or the casts throw.
      ScannerOptions2 scannerOptions = (ScannerOptions2)value;
      ((ObjectEncoderContext)ctx).add(formatDescriptor, scannerOptions.options);
   }
}
