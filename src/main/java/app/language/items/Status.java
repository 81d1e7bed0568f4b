/*
 * Pairs each status with a fixed code: Active is 1 and Inactive is 2.
 */
package app.language.items;

public enum Status
{
    Active(1),
    Inactive(2);

    Status(int status)
    {
        this.status = status;
    }

    public final int getStatus()
    {
        return status;
    }

    private final int status;
}
