/*
 * Holds one public array of nine integer constants, with no behavior of its own.
 */
package app.shimmer;

public abstract class ShimmerAttributes {

    public static final int[] SHIMMER_ATTRS = {
            2130969743,
            2130969744,
            2130969745,
            2130969746,
            2130969747,
            2130969748,
            2130969749,
            2130969750,
            2130969751,
    };

}
