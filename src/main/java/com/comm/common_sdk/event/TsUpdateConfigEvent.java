package com.comm.common_sdk.event;

/**
 * Marker event with no fields: a new remote config has been applied.
 */
public class TsUpdateConfigEvent {
}
