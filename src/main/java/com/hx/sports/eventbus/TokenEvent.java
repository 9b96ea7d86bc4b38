package com.hx.sports.eventbus;

/**
 * Carries a single token string, which is null until it is set.
 */
public class TokenEvent {
    public String token;
}
