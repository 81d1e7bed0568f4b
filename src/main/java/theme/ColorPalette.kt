// The app's colour palette, handed to lightColorScheme by AppTheme2 (color1 primary, color2 onPrimary, ...; see the
// order there). The app's own values are not part of the sources: material3's baseline light scheme stands in. Each value is a packed
// Compose Color (ARGB shl 32, sRGB).
package theme

object ColorPalette {
    const val color1: Long = 0xFF6750A4 shl 32 // primary
    const val color2: Long = 0xFFFFFFFF shl 32 // onPrimary
    const val color3: Long = 0xFFEADDFF shl 32 // primaryContainer
    const val color4: Long = 0xFF21005D shl 32 // onPrimaryContainer
    const val color5: Long = 0xFF625B71 shl 32 // secondary
    const val color6: Long = 0xFFFFFFFF shl 32 // onSecondary
    const val color7: Long = 0xFFE8DEF8 shl 32 // secondaryContainer
    const val color8: Long = 0xFF1D192B shl 32 // onSecondaryContainer
    const val color9: Long = 0xFF7D5260 shl 32 // tertiary
    const val color10: Long = 0xFFFFFFFF shl 32 // onTertiary
    const val color11: Long = 0xFFFFD8E4 shl 32 // tertiaryContainer
    const val color12: Long = 0xFF31111D shl 32 // onTertiaryContainer
    const val color13: Long = 0xFFB3261E shl 32 // error
    const val color14: Long = 0xFFFFFFFF shl 32 // onError
    const val color15: Long = 0xFFF9DEDC shl 32 // errorContainer
    const val color16: Long = 0xFF410E0B shl 32 // onErrorContainer
    const val color17: Long = 0xFF79747E shl 32 // outline
    const val color18: Long = 0xFFFEF7FF shl 32 // background
    const val color19: Long = 0xFF1D1B20 shl 32 // onBackground
    const val color20: Long = 0xFFFEF7FF shl 32 // surface
    const val color21: Long = 0xFF1D1B20 shl 32 // onSurface
    const val color22: Long = 0xFFE7E0EC shl 32 // surfaceVariant
    const val color23: Long = 0xFF49454F shl 32 // onSurfaceVariant
    const val color24: Long = 0xFF322F35 shl 32 // inverseSurface
    const val color25: Long = 0xFFF5EFF7 shl 32 // inverseOnSurface
    const val color26: Long = 0xFFD0BCFF shl 32 // inversePrimary
    const val color27: Long = 0xFF6750A4 shl 32 // surfaceTint
    const val color28: Long = 0xFFCAC4D0 shl 32 // outlineVariant
    const val color29: Long = 0xFF000000 shl 32 // scrim
}
