/*
 * The four states a message translation moves through, ending at TRANSLATED or FAILURE.
 */
package app.message;

public enum TranslationState {
    NORMAL,
    TRANSLATING,
    TRANSLATED,
    FAILURE
}
