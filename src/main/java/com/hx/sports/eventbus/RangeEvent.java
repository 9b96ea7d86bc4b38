/*
 * Event holding a start and end int, both public and zero by default.
 */
package com.hx.sports.eventbus;

public class RangeEvent {

    public int start;
    public int end;
}
