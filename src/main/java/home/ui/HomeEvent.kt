package home.ui

/** A one-off event of the home screen: an alert, a mute alert, or the more-actions sheet for a message. */
abstract class HomeEvent
