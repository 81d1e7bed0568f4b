/*
 * Exposes the class that a navigation target points to through getDestinationClass.
 */
package navigation;

public interface Destination
{
    Class getDestinationClass();
}
