package app.edge

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

// androidx.activity.EdgeToEdge (activity): enable(activity) draws the activity behind the system bars.
object EdgeToEdgeHelper {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
