/*
 * Singleton ObjectEncoder that writes a BoundingBox as five protobuf fields. The static block
 * builds one FieldDescriptor per field, each carrying an annotation map that assigns its tag
 * number. The tags run 1 through 5 in the order xMin, yMin, xMax, yMax, confidenceScore, all with
 * the DEFAULT zzfd setting. encode then adds the box's values to the context against those
 * descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.io.IOException;
import java.util.HashMap;

public final class BoundingBoxEncoder implements ObjectEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor X_MIN;
    public static final FieldDescriptor Y_MIN;
    public static final FieldDescriptor X_MAX;
    public static final FieldDescriptor Y_MAX;
    public static final FieldDescriptor CONFIDENCE_SCORE;

    static {
        zzfd zzfdVar = zzfd.DEFAULT;
        HashMap map = BarcodeAnnotationMaps.of(VisionBarcodeProtobuf.class, new ProtobufAnnotation(1, zzfdVar));
        // unmodifiableCopy wraps a fresh HashMap copy, so the descriptor's annotations cannot
        // change through either the original map or the returned view.
        X_MIN = new FieldDescriptor("xMin", CaptureRequestKeys.unmodifiableCopy(map));
        zzfd zzfdVar2 = zzfd.DEFAULT;
        HashMap map2 = BarcodeAnnotationMaps.of(VisionBarcodeProtobuf.class, new ProtobufAnnotation(2, zzfdVar2));
        Y_MIN = new FieldDescriptor("yMin", CaptureRequestKeys.unmodifiableCopy(map2));
        zzfd zzfdVar3 = zzfd.DEFAULT;
        HashMap map3 = BarcodeAnnotationMaps.of(VisionBarcodeProtobuf.class, new ProtobufAnnotation(3, zzfdVar3));
        X_MAX = new FieldDescriptor("xMax", CaptureRequestKeys.unmodifiableCopy(map3));
        zzfd zzfdVar4 = zzfd.DEFAULT;
        HashMap map4 = BarcodeAnnotationMaps.of(VisionBarcodeProtobuf.class, new ProtobufAnnotation(4, zzfdVar4));
        Y_MAX = new FieldDescriptor("yMax", CaptureRequestKeys.unmodifiableCopy(map4));
        zzfd zzfdVar5 = zzfd.DEFAULT;
        HashMap map5 = BarcodeAnnotationMaps.of(VisionBarcodeProtobuf.class, new ProtobufAnnotation(5, zzfdVar5));
        CONFIDENCE_SCORE = new FieldDescriptor("confidenceScore", CaptureRequestKeys.unmodifiableCopy(map5));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BoundingBox boundingBox = (BoundingBox) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Each coordinate goes under the descriptor built for it, tags 1 to 4, so swapping
        // descriptors here would put values under the wrong tags.
        objectEncoderContext.add(X_MIN, boundingBox.xMin);
        objectEncoderContext.add(Y_MIN, boundingBox.yMin);
        objectEncoderContext.add(X_MAX, boundingBox.xMax);
        objectEncoderContext.add(Y_MAX, boundingBox.yMax);
        // The confidence field is always written as 0.0f, whatever the box contains.
        Float confidenceScore = Float.valueOf(0.0f);
        objectEncoderContext.add(CONFIDENCE_SCORE, confidenceScore);
    }
}
