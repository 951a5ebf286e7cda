/*
 * Wires the log-payload encoders into a Firebase JSON encoder builder. Each singleton encoder is
 * registered under two classes, a base or interface type and its Impl class, so lookups keyed by
 * either class reach the same encoder. Nested values written by one encoder, such as the client
 * info inside a container, are resolved through these registrations.
 */
package app.logging.encoding;

public final class EncoderConfig {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    /**
     * The parameter is declared as the generic EncoderConfig interface but is cast to
     * JsonDataEncoderBuilder on every call, so only that builder can be passed without a
     * ClassCastException.
     */
    public void configure(final com.google.firebase.encoders.config.EncoderConfig config) {
        LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(LogRequestImpl.class, logRequestEncoder);
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(LogRequest.class, logRequestEncoder);
        LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(LogEvent.class, logEventEncoder);
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(LogEventImpl.class, logEventEncoder);
        // The container and the client info inside it use separate encoders: ClientInfoEncoder
        // writes the wrapper fields, and ClientInfoSubtypeEncoder handles ClientInfo values.
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(ClientInfoContainer.class, clientInfoEncoder);
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(ClientInfoContainerImpl.class, clientInfoEncoder);
        ClientInfoSubtypeEncoder clientInfoSubtypeEncoder = ClientInfoSubtypeEncoder.INSTANCE;
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(ClientInfo.class, clientInfoSubtypeEncoder);
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(AndroidClientInfo.class, clientInfoSubtypeEncoder);
        PoseLogEncoder poseLogEncoder = PoseLogEncoder.INSTANCE;
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(PoseLog.class, poseLogEncoder);
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(PoseLogImpl.class, poseLogEncoder);
        NetworkInfoEncoder networkInfoEncoder = NetworkInfoEncoder.INSTANCE;
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(NetworkInfo.class, networkInfoEncoder);
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) config).registerEncoder(NetworkInfoImpl.class, networkInfoEncoder);
    }
}
