package com.hx.sports.eventbus;

/**
 * Event carrying one public int code, which is zero unless set.
 */
public class CodeEvent {
    public int code;
}
