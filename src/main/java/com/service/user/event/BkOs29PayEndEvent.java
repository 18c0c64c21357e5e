package com.service.user.event;

/**
 * Posted when a 29.9 payment has ended, whatever its result; the pages of that flow close on it.
 * Carries no data.
 */
public class BkOs29PayEndEvent {
}
