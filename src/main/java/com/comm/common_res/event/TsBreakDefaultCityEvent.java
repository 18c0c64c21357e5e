package com.comm.common_res.event;

/**
 * Posted when the default city may have been set, so the task waiting for one can check again.
 */
public class TsBreakDefaultCityEvent {
}
