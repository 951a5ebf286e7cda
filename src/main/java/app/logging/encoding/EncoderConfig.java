package app.logging.encoding;

/**
 * Registers each encoder singleton under both a base type and its concrete class, so either class
 * maps to one shared instance.
 */
public final class EncoderConfig {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    public void configure(final F5.a_2 config) {
        LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
        ((G5.d_2) config).a(LogRequestImpl.class, logRequestEncoder);
        ((G5.d_2) config).a(LogRequest.class, logRequestEncoder);
        LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
        ((G5.d_2) config).a(LogEvent.class, logEventEncoder);
        ((G5.d_2) config).a(LogEventImpl.class, logEventEncoder);
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        ((G5.d_2) config).a(ClientInfoContainer.class, clientInfoEncoder);
        ((G5.d_2) config).a(ClientInfoContainerImpl.class, clientInfoEncoder);
        // ClientInfo and AndroidClientInfo share this single encoder.
        ClientInfoSubtypeEncoder clientInfoSubtypeEncoder = ClientInfoSubtypeEncoder.INSTANCE;
        ((G5.d_2) config).a(ClientInfo.class, clientInfoSubtypeEncoder);
        ((G5.d_2) config).a(AndroidClientInfo.class, clientInfoSubtypeEncoder);
        PoseLogEncoder poseLogEncoder = PoseLogEncoder.INSTANCE;
        ((G5.d_2) config).a(PoseLog.class, poseLogEncoder);
        ((G5.d_2) config).a(PoseLogImpl.class, poseLogEncoder);
        NetworkInfoEncoder networkInfoEncoder = NetworkInfoEncoder.INSTANCE;
        ((G5.d_2) config).a(NetworkInfo.class, networkInfoEncoder);
        ((G5.d_2) config).a(NetworkInfoImpl.class, networkInfoEncoder);
    }
}
