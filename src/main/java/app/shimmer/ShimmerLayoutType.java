/*
 * Three placeholder arrangements: two linear orientations and a grid.
 */
package app.shimmer;

public enum ShimmerLayoutType {
    LINEAR_VERTICAL, LINEAR_HORIZONTAL, GRID
}
