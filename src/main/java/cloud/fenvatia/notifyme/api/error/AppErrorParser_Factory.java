/*
 * Supplies AppErrorParser instances for dependency injection. Each get() call pulls an
 * ApiErrorParser from the held provider and passes it to newInstance, so the new AppErrorParser
 * wraps whatever that provider returns.
 */
package cloud.fenvatia.notifyme.api.error;

import di.Factory;

import inject.Provider;

public final class AppErrorParser_Factory implements Factory<AppErrorParser> {
  private final Provider<ApiErrorParser> apiErrorParserProvider;

  public AppErrorParser_Factory(Provider<ApiErrorParser> apiErrorParserProvider) {
    this.apiErrorParserProvider = apiErrorParserProvider;
  }

  @Override
  public AppErrorParser get() {
    return newInstance(apiErrorParserProvider.get());
  }

  public static AppErrorParser_Factory create(Provider<ApiErrorParser> apiErrorParserProvider) {
    return new AppErrorParser_Factory(apiErrorParserProvider);
  }

  public static AppErrorParser newInstance(ApiErrorParser apiErrorParser) {
    return new AppErrorParser(apiErrorParser);
  }
}
