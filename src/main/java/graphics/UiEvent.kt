package graphics

// Invented name of androidx.compose.ui.graphics.ShaderBrush (the brush a BrushStyle text foreground holds).
typealias UiEvent = androidx.compose.ui.graphics.ShaderBrush
