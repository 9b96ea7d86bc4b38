package com.hx.sports.eventbus;

/**
 * Event carrying one mutable public int value, zero by default.
 */
public class IntValueEvent {
    public int value;
}
