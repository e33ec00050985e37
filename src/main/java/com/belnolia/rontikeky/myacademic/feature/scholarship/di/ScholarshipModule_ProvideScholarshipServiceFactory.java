/*
 * Supplies ScholarshipApi to Dagger. On each get() it takes a Retrofit instance from its provider
 * and passes it to the module's provideScholarshipService. The result is null-checked before it is
 * returned. The repository factory takes this API as its input.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.myacademic.feature.scholarship.network.ScholarshipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScholarshipModule_ProvideScholarshipServiceFactory implements Factory<ScholarshipApi> {
  private final ScholarshipModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScholarshipModule_ProvideScholarshipServiceFactory(ScholarshipModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Runs the module method again on every call; any reuse depends on how the Retrofit provider and
   * any scope wrapper behave.
   */
  @Override
  public ScholarshipApi get() {
    return provideScholarshipService(module, retrofitProvider.get());
  }

  public static ScholarshipModule_ProvideScholarshipServiceFactory create(ScholarshipModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ScholarshipModule_ProvideScholarshipServiceFactory(module, retrofitProvider);
  }

  public static ScholarshipApi provideScholarshipService(ScholarshipModule instance,
      Retrofit retrofit) {
    // Rejects a null service from the module with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideScholarshipService(retrofit));
  }
}
