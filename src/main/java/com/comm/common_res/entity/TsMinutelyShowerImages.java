package com.comm.common_res.entity;

/**
 * One series of the weather chart (minutely rain, temperature, wind or humidity), handed as a
 * whole to the graphic service. Nothing in this app reads its fields.
 */
public class TsMinutelyShowerImages {
}
