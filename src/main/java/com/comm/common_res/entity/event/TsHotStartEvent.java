package com.comm.common_res.entity.event;

/**
 * Posted when the app comes back to the foreground (hot start).
 */
public class TsHotStartEvent {
}
