package com.hx.sports.eventbus;

/**
 * The expert-arena header has its data; the area lists then update their empty view. Carries nothing.
 */
public class GodHeaderDataPreparedEvent {
}
