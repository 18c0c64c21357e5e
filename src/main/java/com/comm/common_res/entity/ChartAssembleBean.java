package com.comm.common_res.entity;

/**
 * The four series of the small weather chart, cached together as JSON (see ChartCache).
 */
public class ChartAssembleBean {

    /** Minutely rain; may be missing when there is no rain forecast. */
    public TsMinutelyShowerImages minutesEntity;
    public TsMinutelyShowerImages tempEntity;
    public TsMinutelyShowerImages windEntity;
    public TsMinutelyShowerImages humidityEntity;
}
