package com.hx.sports.eventbus;

/**
 * The VIP level in the freshly loaded user info differs from the cached one. Carries nothing.
 */
public class VipLevelChangedEvent {
}
