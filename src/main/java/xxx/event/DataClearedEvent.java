/*
 * Carries no fields, so the event type alone is the signal.
 */
package xxx.event;

public class DataClearedEvent {
}
