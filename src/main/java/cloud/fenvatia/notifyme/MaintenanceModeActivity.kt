package cloud.fenvatia.notifyme

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shown when the backend answers 503 (MaintenanceInterceptor -> MaintenanceDestination): the service is under maintenance. */
class MaintenanceModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.maintenance_mode_message)
        })
    }
}
