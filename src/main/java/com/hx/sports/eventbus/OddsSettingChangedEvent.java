package com.hx.sports.eventbus;

/**
 * The user saved a custom odds setting. Carries nothing.
 */
public class OddsSettingChangedEvent {
}
