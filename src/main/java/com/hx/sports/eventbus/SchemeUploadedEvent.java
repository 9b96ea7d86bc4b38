package com.hx.sports.eventbus;

/**
 * A scheme was uploaded; the scheme history switches to its uploaded tab. Carries nothing.
 */
public class SchemeUploadedEvent {
}
