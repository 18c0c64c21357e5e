package com.comm.common_res.entity.event;

/**
 * Posted to close the screens above the main screen.
 */
public class TsExitEvent {
}
