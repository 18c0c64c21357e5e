package com.comm.common_res.entity;

import java.util.List;

/**
 * Start-up dialog order. Entry n (from 0) applies to launch n + 1, and the last entry to every
 * later launch; each entry is a comma-separated list of dialog ids.
 */
public class DialogPriorityBean {

    public List<String> ruleList;
}
