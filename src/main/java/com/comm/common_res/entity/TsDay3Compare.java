package com.comm.common_res.entity;

/**
 * Comparison of the coming three days with the days before, as delivered by the weather API and
 * cached as JSON. Nothing in this app reads its fields yet.
 */
public class TsDay3Compare {
}
