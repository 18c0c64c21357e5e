package com.service.user.event;

/**
 * Posted when a shopping membership has been paid. Carries no data.
 */
public class BkOsShoppingVipPaySuccessEvent {
}
