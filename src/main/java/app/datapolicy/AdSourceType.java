/*
 * Defines three ad source constants and attaches one static companion instance.
 */
package app.datapolicy;

import org.jetbrains.annotations.NotNull;

public enum AdSourceType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    @NotNull
    public static final AdSourceTypeCompanion Companion = new AdSourceTypeCompanion();
}
