/*
 * Event with no fields; an instance carries nothing beyond its type.
 */
package com.hx.sports.eventbus;

public class SchemeFocusChangedEvent {
}
