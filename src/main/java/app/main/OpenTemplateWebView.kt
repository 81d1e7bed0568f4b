package app.main

import android.content.Context
import android.content.Intent
import app.webview.TemplateWebView
import cloud.fenvatia.notifyme.features.main.setting.webviews.WebViewActivity

/** Opens one of the app's web pages (privacy policy, help, about us) in WebViewActivity, which reads it as EXTRA_WEBVIEW. */
fun openTemplateWebView(context: Context, template: TemplateWebView) = context.startActivity(
    Intent(context, WebViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("EXTRA_WEBVIEW", template)
)
