package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities (screens with views, fragments or Compose content): subclasses call
 * super.onCreate first; members are injected by the app component at creation.
 */
abstract class BaseComponentActivity : AppCompatActivity()
