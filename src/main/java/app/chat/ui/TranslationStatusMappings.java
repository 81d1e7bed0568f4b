package app.chat.ui;

import message.TranslationStatus;

public abstract class TranslationStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TranslationStatus.values().length];
        try {
            mapping[TranslationStatus.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TranslationStatus.TRANSLATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TranslationStatus.TRANSLATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TranslationStatus.FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
