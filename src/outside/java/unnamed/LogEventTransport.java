/*
 * Sends LogRequests through a data-transport sink, encoding each one as JSON when
 * LoggingOptions.getLogFormat() is 0 and as protobuf otherwise. The constructor initializes the
 * transport runtime and builds two lazy sinks from one factory for the default destination. The
 * proto sink always exists; the JSON sink exists only if that destination lists the json encoding.
 * send picks a sink by format and passes it the bytes from encodeEvent, wrapped as a
 * VERY_LOW-priority TransportEvent.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventTransport implements LogSender {
    public final LoggingOptions config;
    /**
     * Stays null when the destination lacks JSON, and send then drops JSON-format requests.
     */
    public Lazy jsonTransport;
    public final Lazy protoTransport;

    public LogEventTransport(Context context, LoggingOptions config) {
        this.config = config;
        LogDestination destination = LogDestination.DEFAULT_INSTANCE;
        TransportBootstrap.initialize(context);
        SinkFactory factory = TransportBootstrap.getInstance().newFactory(destination);
        // The JSON transport only exists when the destination accepts JSON.
        if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            this.jsonTransport = new Lazy<>(new JsonTransportSupplier(factory));
        }
        this.protoTransport = new Lazy<>(new ProtoTransportSupplier(factory));
    }

    public static TransportEvent encodeEvent(LoggingOptions options, LogRequest request) {
        int format = options.getLogFormat();
        LogEncoderConfig encoderConfig = LogEncoderConfig.INSTANCE;
        LogEventBuilder eventBuilder = request.logEvent;
        // True only for format 0: 0 ^ 1 is 1, while 1 ^ 1 is 0 and 2 ^ 1 is 3.
        request.info.isJson = 1 == (format ^ 1);
        LogInfoBuilder info = request.info;
        info.extraFlag = Boolean.FALSE;
        // The info is frozen into the event builder before encoding, so both branches see the
        // updated flags.
        eventBuilder.info = new LogInfo(info);
        byte[] bytes;
        try {
            EncoderSetup.init();
            if (format == 0) {
                LogEvent event = new LogEvent(eventBuilder);
                JsonEncoderBuilder builder = new JsonEncoderBuilder();
                encoderConfig.configure(builder);
                // Null fields are left out of the JSON output.
                builder.ignoreNullValues = true;
                StringWriter writer = new StringWriter();
                try {
                    JsonEventWriter jsonWriter = new JsonEventWriter(writer, builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNullValues);
                    jsonWriter.write(event);
                    jsonWriter.finish();
                    // An IOException from writing is caught and ignored, so the bytes come from
                    // whatever the StringWriter holds.
                    jsonWriter.output.flush();
                } catch (IOException e) {
                }
                // The only call that can raise UnsupportedEncodingException, which is rethrown
                // below as UnsupportedOperationException.
                bytes = writer.toString().getBytes("utf-8");
            } else {
                LogEvent event = new LogEvent(eventBuilder);
                ProtoEncoderBuilder builder = new ProtoEncoderBuilder();
                encoderConfig.configure(builder);
                // The encoder maps are copied into new HashMaps before the writer receives them.
                HashMap objectEncoders = new HashMap<>(builder.objectEncoders);
                HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
                ProtoFallbackEncoder fallbackEncoder = builder.fallbackEncoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    ProtoWriter protoWriter = new ProtoWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);
                    EventEncoder encoder = (ProtoEventEncoder) objectEncoders.get(LogEvent.class);
                    // Protobuf output needs an encoder registered for LogEvent itself; without
                    // one, EncodingException is thrown.
                    if (encoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(LogEvent.class)));
                    }
                    encoder.encode(event, protoWriter);
                } catch (IOException e) {
                }
                bytes = stream.toByteArray();
            }
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        return new TransportEvent<>(bytes, Priority.VERY_LOW, null);
    }

    @Override
    public final void send(LogRequest request) {
        LoggingOptions loggingOptions = this.config;
        // With format 0 and no JSON sink, the method returns without sending anything.
        if (loggingOptions.getLogFormat() == 0) {
            Lazy lazy = this.jsonTransport;
            if (lazy != null) {
                ((EventSink) lazy.get()).send(encodeEvent(loggingOptions, request));
            }
            return;
        }
        ((EventSink) this.protoTransport.get()).send(encodeEvent(loggingOptions, request));
    }
}
