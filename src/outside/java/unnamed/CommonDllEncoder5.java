/*
 * Singleton ObjectEncoder whose static block registers field configurations for
 * BarcodeEventMessage when the class is loaded. encode casts its arguments to StubValue and
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class CommonDllEncoder5 implements ObjectEncoder {
  public final static CommonDllEncoder5 INSTANCE = new CommonDllEncoder5();

  static {
    // Tags 1 to 5 are registered in ascending order, all with the same zzah.DEFAULT, so the five
    // entries differ only by tag number.
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(1, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(2, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(3, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(4, zzah.DEFAULT)));
    EncoderRegistry.register(EncoderConfigFactory.forField(BarcodeEventMessage.class, new EncoderConfigCommon(5, zzah.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    StubValue input = (StubValue) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
