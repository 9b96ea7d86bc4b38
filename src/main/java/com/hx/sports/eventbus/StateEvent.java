/*
 * Event bundling an int state with enabled and visible flags.
 */
package com.hx.sports.eventbus;

public class StateEvent {
    public int state;
    public boolean enabled;
    public boolean visible;
}
