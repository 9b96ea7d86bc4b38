package com.hx.sports.eventbus;

/**
 * Event carrying one public boolean flag, which is false unless set.
 */
public class FlagEvent {
    public boolean flag;
}
