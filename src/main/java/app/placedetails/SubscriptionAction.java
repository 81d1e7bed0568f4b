/*
 * Lists four actions with no extra data: Topics, Preferred, Mute and Confirm.
 */
package app.placedetails;

public enum SubscriptionAction
{
    Topics,
    Preferred,
    Mute,
    Confirm;
}
