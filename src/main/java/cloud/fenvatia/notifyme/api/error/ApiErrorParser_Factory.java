/*
 * Supplies ApiErrorParser instances for dependency injection. Each get() call pulls a Retrofit
 * from the held provider and hands it to newInstance, so every call builds a new parser.
 */
package cloud.fenvatia.notifyme.api.error;

import di.Factory;

import inject.Provider;

import retrofit2.Retrofit;

public final class ApiErrorParser_Factory implements Factory<ApiErrorParser> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiErrorParser_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiErrorParser get() {
    return newInstance(retrofitProvider.get());
  }

  public static ApiErrorParser_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ApiErrorParser_Factory(retrofitProvider);
  }

  public static ApiErrorParser newInstance(Retrofit retrofit) {
    return new ApiErrorParser(retrofit);
  }
}
