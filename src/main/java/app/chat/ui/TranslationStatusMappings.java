/*
 * Maps TranslationState ordinals to case numbers: NORMAL 1, TRANSLATED 2, TRANSLATING 3, FAILURE
 * 4, with 0 for any other constant. Each entry sits in its own try, so a constant missing at run
 * time only leaves its own slot at 0.
 */
package app.chat.ui;

import app.message.TranslationState;

public abstract class TranslationStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TranslationState.values().length];
        try {
            mapping[TranslationState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TranslationState.TRANSLATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TranslationState.TRANSLATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TranslationState.FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
