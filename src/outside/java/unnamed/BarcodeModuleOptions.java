/*
 * Turns a log event into bytes in one of two formats. encode first stores a new BarcodeEvent,
 * built from the shared config, in writerTarget, so the LogEnvelope made afterwards wraps a
 * builder that already holds that event. It then fills a registry from LogEncoderConfig.INSTANCE
 * and writes the envelope either as JSON text converted to UTF-8 or as protobuf bytes.
 * LoggingSetup.ensureInitialized runs in the constructor and again before each encoding.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class BarcodeModuleOptions implements LoggingPayload {
    public BarcodeEventData config = new BarcodeEventData();
    public final BarcodeModuleOptionsBuilder writerTarget;
    public final int encodingMode;

    public BarcodeModuleOptions(BarcodeModuleOptionsBuilder target, int encodingMode) {
        this.writerTarget = target;
        LoggingSetup.ensureInitialized();
        this.encodingMode = encodingMode;
    }

    // Mode 0 encodes the log as JSON, any other mode as protobuf.
    public final byte[] encode(int i2) {
        // isJson is true only for mode 0: 0^1 is 1, while 1^1 is 0 and 2^1 is 3, so every other
        // mode yields false.
        this.config.isJson = 1 == (i2 ^ 1);
        this.config.extraFlag = Boolean.FALSE;
        BarcodeEvent writer = new BarcodeEvent(this.config);
        writerTarget.event = writer;

        LoggingSetup.ensureInitialized();
        LogEncoderConfig configurator = LogEncoderConfig.INSTANCE;

        if (i2 == 0) {
            LogEnvelope clientInfo = new LogEnvelope(writerTarget);
            DataEncoderRegistry jsonConfig = new DataEncoderRegistry();
            configurator.configure(jsonConfig);
            // omitNulls is set after configure, so it holds whatever the configurator chose.
            jsonConfig.omitNulls = true;
            StringWriter stringWriter = new StringWriter();
            try {
                JsonLogWriter jsonWriter = new JsonLogWriter(stringWriter, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.omitNulls);
                jsonWriter.writeObject(clientInfo);
                jsonWriter.finish();
                jsonWriter.writer.flush();
            } catch (IOException ignored) {
            }
            // An IOException while writing is ignored, so the bytes returned are whatever the
            // StringWriter holds at that point.
            try {
                return stringWriter.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
            }
        }

        LogEnvelope clientInfo = new LogEnvelope(writerTarget);
        ProtoEncoderRegistry pbBuilder = new ProtoEncoderRegistry();
        configurator.configure(pbBuilder);
        // The encoder maps are copied into new HashMaps before ProtobufDataEncoder receives them.
        HashMap objectEncoders = new HashMap<>(pbBuilder.objectEncoders);
        HashMap valueEncoders = new HashMap<>(pbBuilder.valueEncoders);
        UnknownTypeEncoder unknownTypeEncoder = pbBuilder.fallbackEncoder;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            ProtobufDataEncoder protobufDataEncoder = new ProtobufDataEncoder(outputStream, objectEncoders, valueEncoders, unknownTypeEncoder);
            // Writing starts only from the encoder registered for LogEnvelope; without one an
            // EncodingException is thrown.
            LogObjectEncoder encoder = (ProtoObjectEncoder) objectEncoders.get(LogEnvelope.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(LogEnvelope.class)));
            }
            encoder.encode(clientInfo, protobufDataEncoder);
        } catch (IOException ignored) {
        }
        return outputStream.toByteArray();
    }
}
