// Stands for androidx.activity.EdgeToEdge: enable(activity) lays the activity out edge to edge.
package edge

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object ContinuationOwner {
    @JvmStatic fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
