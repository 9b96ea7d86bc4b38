package com.hx.sports.eventbus;

/**
 * The followed experts changed; the followed list reloads. Carries nothing.
 */
public class ProfessorAttentionChangedEvent {
}
