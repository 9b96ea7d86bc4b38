package com.hx.sports.eventbus;

/**
 * My schemes changed; the uploaded-schemes list reloads. Carries nothing.
 */
public class RefreshMySchemeEvent {
}
