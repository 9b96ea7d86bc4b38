/*
 * Event with status and message; requestCode defaults to -1 until set.
 */
package com.hx.sports.eventbus;

public class ResultEvent {
    public int status;
    public int requestCode = -1;
    public String message;
}
