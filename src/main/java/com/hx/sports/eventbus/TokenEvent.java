package com.hx.sports.eventbus;

/**
 * Carries the chosen leagues, comma-joined, which is null until it is set.
 */
public class TokenEvent {
    public String leagueFilter;
}
