/*
 * Gives each of three constants a fixed string key, read back through getRawValue; all three keys
 * share the data_processing_options prefix.
 */
package app.datapolicy;

import org.jetbrains.annotations.NotNull;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");
    
    @NotNull
    public static final DataProcessingOptionCompanion Companion = new DataProcessingOptionCompanion();

    /**
     * Set once per constant and never reassigned.
     */
    @NotNull
    private final String rawValue;

    private DataProcessingOption(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return this.rawValue;
    }
}
