/*
 * Defines a field-less event class; as a plain class, instances compare by identity.
 */
package event2

class EmptyEvent
