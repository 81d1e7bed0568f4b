/*
 * Maps ErrorPage ordinals to switch case numbers, INVITATION_NOT_FOUND to 1 and INVITATION_EXPIRED
 * to 2, and leaves other constants at 0.
 */
package app.placedetails;

import cloud.fenvatia.notifyme.api.error.ErrorPage;

/**
 * ErrorPage の switch 用の序数テーブル。
 */
public abstract class ErrorPageSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        // Sized by ErrorPage.values(), so every constant has a slot even when it is not listed.
        int[] mapping = new int[ErrorPage.values().length];
        try
        {
            mapping[ErrorPage.INVITATION_NOT_FOUND.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ErrorPage.INVITATION_EXPIRED.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
