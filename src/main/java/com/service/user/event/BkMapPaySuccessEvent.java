package com.service.user.event;

/**
 * Posted when a map purchase has been paid. Carries no data.
 */
public class BkMapPaySuccessEvent {
}
