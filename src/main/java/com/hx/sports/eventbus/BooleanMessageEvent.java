package com.hx.sports.eventbus;

/**
 * Event pairing a success flag with a message string, both public.
 */
public class BooleanMessageEvent {
    public String message;
    public boolean success;
}
