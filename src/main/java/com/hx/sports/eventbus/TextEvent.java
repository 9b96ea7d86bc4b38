/*
 * Event class whose only constructor takes a message string.
 */
package com.hx.sports.eventbus;

public class TextEvent {
    public TextEvent(String msg) {
    }
}
