package com.service.user.event;

/**
 * Posted when a paid-card payment has ended; the pay-failed page closes on it. Carries no data.
 */
public class BkOsPaidCardPayEndEvent {
}
