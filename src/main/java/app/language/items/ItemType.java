/*
 * Pairs each item kind with a fixed code: Header is 1 and Content is 2.
 */
package app.language.items;

public enum ItemType
{
    Header(1),
    Content(2);

    ItemType(int type)
    {
        this.type = type;
    }

    public final int getType()
    {
        return type;
    }

    private final int type;
}
