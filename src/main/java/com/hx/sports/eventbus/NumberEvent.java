/*
 * Event carrying one public int number, zero until assigned.
 */
package com.hx.sports.eventbus;

public class NumberEvent {
    public int number;
}
