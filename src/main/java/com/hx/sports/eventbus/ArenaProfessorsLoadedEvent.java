/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.hx.sports.eventbus;

public class ArenaProfessorsLoadedEvent {
}
