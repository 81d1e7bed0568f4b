package base

import app.base.BaseComponentActivity

/** Base of the app's plain activities (Compose content set in onCreate). */
abstract class BaseActivity : BaseComponentActivity()
