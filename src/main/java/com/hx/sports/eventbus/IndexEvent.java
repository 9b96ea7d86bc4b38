package com.hx.sports.eventbus;

/**
 * Event carrying one public int index, explicitly initialized to zero.
 */
public class IndexEvent {
    public int index = 0;
}
