/*
 * Two screen kinds; EXPLORE_PAGE has ordinal 0 and PLACE_DETAILS ordinal 1.
 */
package app.screen;

public enum ScreenKind {
   EXPLORE_PAGE,
   PLACE_DETAILS
}
