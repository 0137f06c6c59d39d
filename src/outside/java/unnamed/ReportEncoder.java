/*
 * Singleton ObjectEncoder for ReportData. Its class initializer registers four encoder
 * configurations on VisionCommonProtobuf, with field numbers 1 to 4, each using zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.io.IOException;

public final class ReportEncoder implements ObjectEncoder {
    /**
     * The instance is created before the static block runs, because static initializers run in
     * textual order.
     */
    public static final ReportEncoder INSTANCE = new ReportEncoder();

    static {
        // The registrations run once, when the class is first initialized, for example on the
        // first read of INSTANCE; they do not run on each encode call.
        EncoderRegistry.register(
                EncoderConfigFactory.create(
                        VisionCommonProtobuf.class,
                        new EncoderConfigCommon(1, zzah.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigFactory.create(
                        VisionCommonProtobuf.class,
                        new EncoderConfigCommon(2, zzah.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigFactory.create(
                        VisionCommonProtobuf.class,
                        new EncoderConfigCommon(3, zzah.DEFAULT)));
        EncoderRegistry.register(
                EncoderConfigFactory.create(
                        VisionCommonProtobuf.class,
                        new EncoderConfigCommon(4, zzah.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportData report = (ReportData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
