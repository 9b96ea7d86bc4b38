package com.hx.sports.eventbus;

/**
 * The user's own info (e.g. nickname) was changed. Carries nothing.
 */
public class UserInfoChangedEvent {
}
