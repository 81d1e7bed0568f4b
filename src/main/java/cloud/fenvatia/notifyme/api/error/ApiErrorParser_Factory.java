package cloud.fenvatia.notifyme.api.error;

import di.Factory;

import inject.Provider;

import network.ApiClient;

public final class ApiErrorParser_Factory implements Factory<ApiErrorParser> {
  private final Provider<ApiClient> retrofitProvider;

  public ApiErrorParser_Factory(Provider<ApiClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiErrorParser get() {
    return newInstance(retrofitProvider.get());
  }

  public static ApiErrorParser_Factory create(Provider<ApiClient> retrofitProvider) {
    return new ApiErrorParser_Factory(retrofitProvider);
  }

  public static ApiErrorParser newInstance(ApiClient retrofit) {
    return new ApiErrorParser(retrofit);
  }
}
