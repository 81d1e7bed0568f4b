/*
 * Holds fifteen text styles, three sizes each for display, headline, title, body and label, and
 * gives the holder value equality. equals, hashCode and toString each go through the fields in
 * declaration order. A field added to the constructor therefore has to be added to all three, so
 * that equal instances still hash alike.
 */
package app.ui.actions2

import text.TextStyleFactory

class TypographyStyles(
    val displayLarge: TextStyleFactory,
    val displayMedium: TextStyleFactory,
    val displaySmall: TextStyleFactory,
    val headlineLarge: TextStyleFactory,
    val headlineMedium: TextStyleFactory,
    val headlineSmall: TextStyleFactory,
    val titleLarge: TextStyleFactory,
    val titleMedium: TextStyleFactory,
    val titleSmall: TextStyleFactory,
    val bodyLarge: TextStyleFactory,
    val bodyMedium: TextStyleFactory,
    val bodySmall: TextStyleFactory,
    val labelLarge: TextStyleFactory,
    val labelMedium: TextStyleFactory,
    val labelSmall: TextStyleFactory,
) {
    /**
     * Identity is checked first. Otherwise it returns false at the first field that differs, using
     * each TextStyleFactory's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographyStyles) return false
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        return true
    }

    /**
     * Polynomial hash over all fifteen fields with multiplier 31. For example, with only two
     * fields hashing to 1 and 2, the result would be 31 * 1 + 2 = 33. Int overflow wraps around
     * without error.
     */
    override fun hashCode(): Int {
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        return result
    }

    /**
     * Output starts with Typography( rather than the class name and lists each of the fifteen
     * fields by name in declaration order. Log lines will therefore show that label.
     */
    override fun toString(): String {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge +
            ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall +
            ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ")"
    }
}
