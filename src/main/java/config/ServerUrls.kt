package config

/** The backends' addresses per environment, under the name metric.remote.MetricApiProvider reads them by. */
object ServerUrls {
    @JvmStatic
    fun getMetricServerUrl(env: Environment): String = app.urls.getMetricServerUrl(env)
}
