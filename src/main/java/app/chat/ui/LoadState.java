/*
 * Four load states; their ordinals 0 to 3 follow the declaration order.
 */
package app.chat.ui;

public enum LoadState {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR
}
