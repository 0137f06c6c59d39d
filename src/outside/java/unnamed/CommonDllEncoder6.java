/*
 * Singleton ObjectEncoder whose static block registers six field configurations for
 * BarcodeEventMessage when the class is loaded. encode casts its arguments to CommonDllInput and
 * ObjectEncoderContext, so other types fail with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class CommonDllEncoder6 implements ObjectEncoder {
  public final static CommonDllEncoder6 INSTANCE = new CommonDllEncoder6();

  static {
    // These are the same tag 1 to 5 entries CommonDllEncoder5 registers, plus tag 6, each with
    // zzah.DEFAULT, so only the tag number differs between entries.
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(6, zzah.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    CommonDllInput input = (CommonDllInput) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
