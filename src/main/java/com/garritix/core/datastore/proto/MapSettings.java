package com.garritix.core.datastore.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapSettings extends
        GeneratedMessageLite<MapSettings, MapSettings.Builder> implements
        MapSettingsOrBuilder {
    private MapSettings() {
    }

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;

    /**
     * <pre>
     * Map's latitudinal position
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    @Override
    public double getLatitude() {
        return latitude_;
    }

    /**
     * <pre>
     * Map's latitudinal position
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    private void setLatitude(double value) {

        latitude_ = value;
    }

    /**
     * <pre>
     * Map's latitudinal position
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    private void clearLatitude() {

        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;

    /**
     * <pre>
     * Map's longitudinal position
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    @Override
    public double getLongitude() {
        return longitude_;
    }

    /**
     * <pre>
     * Map's longitudinal position
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    private void setLongitude(double value) {

        longitude_ = value;
    }

    /**
     * <pre>
     * Map's longitudinal position
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    private void clearLongitude() {

        longitude_ = 0D;
    }

    public static final int ZOOM_FIELD_NUMBER = 3;
    private double zoom_;

    /**
     * <pre>
     * Map's zoom level value
     * </pre>
     *
     * <code>double zoom = 3;</code>
     */
    @Override
    public double getZoom() {
        return zoom_;
    }

    /**
     * <pre>
     * Map's zoom level value
     * </pre>
     *
     * <code>double zoom = 3;</code>
     */
    private void setZoom(double value) {

        zoom_ = value;
    }

    /**
     * <pre>
     * Map's zoom level value
     * </pre>
     *
     * <code>double zoom = 3;</code>
     */
    private void clearZoom() {

        zoom_ = 0D;
    }

    public static final int BEARING_FIELD_NUMBER = 4;
    private double bearing_;

    /**
     * <pre>
     * Map's bearing angle value
     * </pre>
     *
     * <code>double bearing = 4;</code>
     */
    @Override
    public double getBearing() {
        return bearing_;
    }

    /**
     * <pre>
     * Map's bearing angle value
     * </pre>
     *
     * <code>double bearing = 4;</code>
     */
    private void setBearing(double value) {

        bearing_ = value;
    }

    /**
     * <pre>
     * Map's bearing angle value
     * </pre>
     *
     * <code>double bearing = 4;</code>
     */
    private void clearBearing() {

        bearing_ = 0D;
    }

    public static final int PITCH_FIELD_NUMBER = 5;
    private double pitch_;

    /**
     * <pre>
     * Map's pitch angle value
     * </pre>
     *
     * <code>double pitch = 5;</code>
     */
    @Override
    public double getPitch() {
        return pitch_;
    }

    /**
     * <pre>
     * Map's pitch angle value
     * </pre>
     *
     * <code>double pitch = 5;</code>
     */
    private void setPitch(double value) {

        pitch_ = value;
    }

    /**
     * <pre>
     * Map's pitch angle value
     * </pre>
     *
     * <code>double pitch = 5;</code>
     */
    private void clearPitch() {

        pitch_ = 0D;
    }

    public static MapSettings parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapSettings parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapSettings parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapSettings parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapSettings parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MapSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MapSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapSettings parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MapSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.garritix.core.datastore.proto.MapSettings.Builder newBuilder() {
        return (com.garritix.core.datastore.proto.MapSettings.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static com.garritix.core.datastore.proto.MapSettings.Builder newBuilder(com.garritix.core.datastore.proto.MapSettings prototype) {
        return (com.garritix.core.datastore.proto.MapSettings.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MapSettings, com.garritix.core.datastore.proto.MapSettings.Builder> implements
            MapSettingsOrBuilder {
        // Construct using com.garritix.core.datastore.proto.MapSettings.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Map's latitudinal position
         * </pre>
         *
         * <code>double latitude = 1;</code>
         */
        @Override
        public double getLatitude() {
            return instance.getLatitude();
        }

        /**
         * <pre>
         * Map's latitudinal position
         * </pre>
         *
         * <code>double latitude = 1;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }
        /**
         * <pre>
         * Map's latitudinal position
         * </pre>
         *
         * <code>double latitude = 1;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        /**
         * <pre>
         * Map's longitudinal position
         * </pre>
         *
         * <code>double longitude = 2;</code>
         */
        @Override
        public double getLongitude() {
            return instance.getLongitude();
        }

        /**
         * <pre>
         * Map's longitudinal position
         * </pre>
         *
         * <code>double longitude = 2;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }
        /**
         * <pre>
         * Map's longitudinal position
         * </pre>
         *
         * <code>double longitude = 2;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        /**
         * <pre>
         * Map's zoom level value
         * </pre>
         *
         * <code>double zoom = 3;</code>
         */
        @Override
        public double getZoom() {
            return instance.getZoom();
        }

        /**
         * <pre>
         * Map's zoom level value
         * </pre>
         *
         * <code>double zoom = 3;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder setZoom(double value) {
            copyOnWrite();
            instance.setZoom(value);
            return this;
        }
        /**
         * <pre>
         * Map's zoom level value
         * </pre>
         *
         * <code>double zoom = 3;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder clearZoom() {
            copyOnWrite();
            instance.clearZoom();
            return this;
        }

        /**
         * <pre>
         * Map's bearing angle value
         * </pre>
         *
         * <code>double bearing = 4;</code>
         */
        @Override
        public double getBearing() {
            return instance.getBearing();
        }

        /**
         * <pre>
         * Map's bearing angle value
         * </pre>
         *
         * <code>double bearing = 4;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder setBearing(double value) {
            copyOnWrite();
            instance.setBearing(value);
            return this;
        }
        /**
         * <pre>
         * Map's bearing angle value
         * </pre>
         *
         * <code>double bearing = 4;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder clearBearing() {
            copyOnWrite();
            instance.clearBearing();
            return this;
        }

        /**
         * <pre>
         * Map's pitch angle value
         * </pre>
         *
         * <code>double pitch = 5;</code>
         */
        @Override
        public double getPitch() {
            return instance.getPitch();
        }

        /**
         * <pre>
         * Map's pitch angle value
         * </pre>
         *
         * <code>double pitch = 5;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder setPitch(double value) {
            copyOnWrite();
            instance.setPitch(value);
            return this;
        }
        /**
         * <pre>
         * Map's pitch angle value
         * </pre>
         *
         * <code>double pitch = 5;</code>
         */
        public com.garritix.core.datastore.proto.MapSettings.Builder clearPitch() {
            copyOnWrite();
            instance.clearPitch();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.garritix.core.datastore.proto.MapSettings();
            }
            case NEW_BUILDER: {
                return new com.garritix.core.datastore.proto.MapSettings.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "latitude_",
                        "longitude_",
                        "zoom_",
                        "bearing_",
                        "pitch_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0000\u0002" +
                                "\u0000\u0003\u0000\u0004\u0000\u0005\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.garritix.core.datastore.proto.MapSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (com.garritix.core.datastore.proto.MapSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.garritix.core.datastore.proto.MapSettings>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.garritix.core.datastore.proto.MapSettings DEFAULT_INSTANCE;
    static {
        MapSettings defaultInstance = new MapSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MapSettings.class, defaultInstance);
    }

    public static com.garritix.core.datastore.proto.MapSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.garritix.core.datastore.proto.MapSettings> PARSER;

    public static com.google.protobuf.Parser<com.garritix.core.datastore.proto.MapSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
