package app.notification

import android.content.Context

class NotificationContext(val context: Context)
