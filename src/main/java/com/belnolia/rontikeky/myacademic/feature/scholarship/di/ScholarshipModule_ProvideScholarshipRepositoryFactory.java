/*
 * Supplies ScholarshipRepository to Dagger. On each get() it asks the ScholarshipApi provider for
 * an instance and passes it to the module's provideScholarshipRepository. The static create method
 * wraps a module and a provider, and the static provide method can also be called directly with a
 * ready API. A null returned by the module throws through checkNotNullFromProvides instead of
 * entering the graph.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.myacademic.feature.scholarship.network.ScholarshipApi;
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScholarshipModule_ProvideScholarshipRepositoryFactory implements Factory<ScholarshipRepository> {
  private final ScholarshipModule module;

  private final Provider<ScholarshipApi> scholarshipApiProvider;

  public ScholarshipModule_ProvideScholarshipRepositoryFactory(ScholarshipModule module,
      Provider<ScholarshipApi> scholarshipApiProvider) {
    this.module = module;
    this.scholarshipApiProvider = scholarshipApiProvider;
  }

  /**
   * Does not cache: each call runs the module method again, unless a scoped wrapper sits around
   * this factory.
   */
  @Override
  public ScholarshipRepository get() {
    return provideScholarshipRepository(module, scholarshipApiProvider.get());
  }

  public static ScholarshipModule_ProvideScholarshipRepositoryFactory create(
      ScholarshipModule module, Provider<ScholarshipApi> scholarshipApiProvider) {
    return new ScholarshipModule_ProvideScholarshipRepositoryFactory(module, scholarshipApiProvider);
  }

  public static ScholarshipRepository provideScholarshipRepository(ScholarshipModule instance,
      ScholarshipApi scholarshipApi) {
    // Fails fast on a null repository from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideScholarshipRepository(scholarshipApi));
  }
}
