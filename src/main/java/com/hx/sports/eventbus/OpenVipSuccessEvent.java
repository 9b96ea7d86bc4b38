package com.hx.sports.eventbus;

/**
 * VIP was opened; lists and the mine page redraw with the new rights. Carries nothing.
 */
public class OpenVipSuccessEvent {
}
