package com.garritix.core.datastore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MapSettings and its Builder. Cleared fields read back as 0.0.
 */
public interface MapSettingsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Map's latitudinal position
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    double getLatitude();

    /**
     * <pre>
     * Map's longitudinal position
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    double getLongitude();

    /**
     * <pre>
     * Map's zoom level value
     * </pre>
     *
     * <code>double zoom = 3;</code>
     */
    double getZoom();

    /**
     * <pre>
     * Map's bearing angle value
     * </pre>
     *
     * <code>double bearing = 4;</code>
     */
    double getBearing();

    /**
     * <pre>
     * Map's pitch angle value
     * </pre>
     *
     * <code>double pitch = 5;</code>
     */
    double getPitch();
}
