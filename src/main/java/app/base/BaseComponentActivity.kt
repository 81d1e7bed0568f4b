package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import injection.Injector

/**
 * Base of the app's activities (screens with views, fragments or Compose content): subclasses call
 * super.onCreate first; members are injected by the app component at creation.
 */
abstract class BaseComponentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The activities with @Inject members have an injector bound to their class
        Injector.maybeInject(this)
        super.onCreate(savedInstanceState)
    }
}
