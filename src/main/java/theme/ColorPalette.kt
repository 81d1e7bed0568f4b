// The app's colour palette, handed to lightColorScheme by AppTheme2 (color1 primary, color2 onPrimary, ...; see the
// order there). The app's own values are not part of the sources: material3's baseline light scheme stands in.
package theme

object ColorPalette {
    const val color1: Long = 0xFF6750A4 // primary
    const val color2: Long = 0xFFFFFFFF // onPrimary
    const val color3: Long = 0xFFEADDFF // primaryContainer
    const val color4: Long = 0xFF21005D // onPrimaryContainer
    const val color5: Long = 0xFF625B71 // secondary
    const val color6: Long = 0xFFFFFFFF // onSecondary
    const val color7: Long = 0xFFE8DEF8 // secondaryContainer
    const val color8: Long = 0xFF1D192B // onSecondaryContainer
    const val color9: Long = 0xFF7D5260 // tertiary
    const val color10: Long = 0xFFFFFFFF // onTertiary
    const val color11: Long = 0xFFFFD8E4 // tertiaryContainer
    const val color12: Long = 0xFF31111D // onTertiaryContainer
    const val color13: Long = 0xFFB3261E // error
    const val color14: Long = 0xFFFFFFFF // onError
    const val color15: Long = 0xFFF9DEDC // errorContainer
    const val color16: Long = 0xFF410E0B // onErrorContainer
    const val color17: Long = 0xFF79747E // outline
    const val color18: Long = 0xFFFEF7FF // background
    const val color19: Long = 0xFF1D1B20 // onBackground
    const val color20: Long = 0xFFFEF7FF // surface
    const val color21: Long = 0xFF1D1B20 // onSurface
    const val color22: Long = 0xFFE7E0EC // surfaceVariant
    const val color23: Long = 0xFF49454F // onSurfaceVariant
    const val color24: Long = 0xFF322F35 // inverseSurface
    const val color25: Long = 0xFFF5EFF7 // inverseOnSurface
    const val color26: Long = 0xFFD0BCFF // inversePrimary
    const val color27: Long = 0xFF6750A4 // surfaceTint
    const val color28: Long = 0xFFCAC4D0 // outlineVariant
    const val color29: Long = 0xFF000000 // scrim
}
