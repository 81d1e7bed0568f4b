/*
 * Names three value kinds, array, boolean and integer, plus a static companion instance.
 */
package app.datapolicy;

import org.jetbrains.annotations.NotNull;

public enum ValueType {
    ARRAY,
    BOOL,
    INT;

    @NotNull
    public static final ValueTypeCompanion Companion = new ValueTypeCompanion();
}
