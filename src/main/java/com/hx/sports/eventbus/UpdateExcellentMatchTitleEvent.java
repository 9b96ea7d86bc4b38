package com.hx.sports.eventbus;

/**
 * The picked-match types changed; the picked-match page reloads its tabs. Carries nothing.
 */
public class UpdateExcellentMatchTitleEvent {
}
