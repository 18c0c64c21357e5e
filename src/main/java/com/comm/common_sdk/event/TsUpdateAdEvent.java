package com.comm.common_sdk.event;

/**
 * Marker event with no fields: ads should be reloaded.
 */
public class TsUpdateAdEvent {
}
