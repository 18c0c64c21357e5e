package com.service.user.event;

/**
 * Posted when a paid-card payment has succeeded. Carries no data.
 */
public class BkOsPaidCardPaySuccessEvent {
}
