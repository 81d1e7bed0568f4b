/*
 * Exposes one shared instance with no fields through the static field instance.
 */
package app.ui.changelanguage;

public final class ToggleAction {
    public static final ToggleAction instance = new ToggleAction();
}
