/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.media2;

public interface Marker
{

}
