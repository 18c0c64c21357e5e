package com.comm.common_res.entity;

import java.util.List;

/**
 * One series of the weather chart (minutely rain, temperature, wind or humidity), handed as a
 * whole to the graphic service.
 */
public class TsMinutelyShowerImages {

    /** Values of the series in time order; for the rain, one a minute of the coming two hours. */
    public List<Double> values;
}
