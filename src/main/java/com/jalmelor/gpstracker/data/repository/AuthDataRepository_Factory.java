/*
 * Builds AuthDataRepository instances for Dagger from three providers, one per constructor
 * argument. get() asks every provider for a value at the moment it is called and constructs a new
 * repository each time. Any single-instance behaviour must therefore come from outside this class.
 * create() only wraps the providers without resolving them. newAuthDataRepository() bypasses
 * providers for callers that already hold the objects.
 */
package com.jalmelor.gpstracker.data.repository;

import com.jalmelor.gpstracker.data.entity.mapper.RequestAppEntityDataMapper;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityDataMapper;
import com.jalmelor.gpstracker.data.repository.datasource.AuthDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory de Dagger para AuthDataRepository.
 */
public final class AuthDataRepository_Factory implements Factory<AuthDataRepository> {
  private final Provider<AuthDataSourceFactory> authDataSourceFactoryProvider;

  private final Provider<ResultsEntityDataMapper> resultsEntityDataMapperProvider;

  private final Provider<RequestAppEntityDataMapper> requestAppEntityDataMapperProvider;

  public AuthDataRepository_Factory(
      Provider<AuthDataSourceFactory> authDataSourceFactoryProvider,
      Provider<ResultsEntityDataMapper> resultsEntityDataMapperProvider,
      Provider<RequestAppEntityDataMapper> requestAppEntityDataMapperProvider) {
    this.authDataSourceFactoryProvider = authDataSourceFactoryProvider;
    this.resultsEntityDataMapperProvider = resultsEntityDataMapperProvider;
    this.requestAppEntityDataMapperProvider = requestAppEntityDataMapperProvider;
  }

  @Override
  public AuthDataRepository get() {
    // Argument order follows the repository constructor: data source factory, results mapper,
    // request mapper. The two mapper types differ, so swapping them fails to compile rather than
    // mixing them silently.
    return new AuthDataRepository(
        authDataSourceFactoryProvider.get(),
        resultsEntityDataMapperProvider.get(),
        requestAppEntityDataMapperProvider.get());
  }

  public static Factory<AuthDataRepository> create(
      Provider<AuthDataSourceFactory> authDataSourceFactoryProvider,
      Provider<ResultsEntityDataMapper> resultsEntityDataMapperProvider,
      Provider<RequestAppEntityDataMapper> requestAppEntityDataMapperProvider) {
    return new AuthDataRepository_Factory(
        authDataSourceFactoryProvider,
        resultsEntityDataMapperProvider,
        requestAppEntityDataMapperProvider);
  }

  /**
   * Shares the package with AuthDataRepository, which is what lets it reach that class's
   * package-private constructor.
   */
  public static AuthDataRepository newAuthDataRepository(
      AuthDataSourceFactory authDataSourceFactory,
      ResultsEntityDataMapper resultsEntityDataMapper,
      RequestAppEntityDataMapper requestAppEntityDataMapper) {
    return new AuthDataRepository(
        authDataSourceFactory, resultsEntityDataMapper, requestAppEntityDataMapper);
  }
}
