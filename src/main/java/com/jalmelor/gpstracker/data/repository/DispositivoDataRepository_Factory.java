/*
 * Builds DispositivoDataRepository instances for Dagger from providers for the data source factory
 * and the two mappers. get() resolves all three providers on each call and returns a new
 * repository every time; it keeps no cached instance. create() only stores the providers, so
 * nothing is resolved until get() runs. newDispositivoDataRepository() builds directly from
 * objects the caller already holds.
 */
package com.jalmelor.gpstracker.data.repository;

import com.jalmelor.gpstracker.data.entity.mapper.RequestAppEntityDataMapper;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityDataMapper;
import com.jalmelor.gpstracker.data.repository.datasource.DispositivoDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory de Dagger para DispositivoDataRepository.
 */
public final class DispositivoDataRepository_Factory implements Factory<DispositivoDataRepository> {
  private final Provider<DispositivoDataSourceFactory> dispositivoDataSourceFactoryProvider;

  private final Provider<ResultsEntityDataMapper> resultsEntityDataMapperProvider;

  private final Provider<RequestAppEntityDataMapper> requestAppEntityDataMapperProvider;

  public DispositivoDataRepository_Factory(
      Provider<DispositivoDataSourceFactory> dispositivoDataSourceFactoryProvider,
      Provider<ResultsEntityDataMapper> resultsEntityDataMapperProvider,
      Provider<RequestAppEntityDataMapper> requestAppEntityDataMapperProvider) {
    this.dispositivoDataSourceFactoryProvider = dispositivoDataSourceFactoryProvider;
    this.resultsEntityDataMapperProvider = resultsEntityDataMapperProvider;
    this.requestAppEntityDataMapperProvider = requestAppEntityDataMapperProvider;
  }

  @Override
  public DispositivoDataRepository get() {
    // Provider values are passed in constructor order: data source factory, results mapper, then
    // request mapper.
    return new DispositivoDataRepository(
        dispositivoDataSourceFactoryProvider.get(),
        resultsEntityDataMapperProvider.get(),
        requestAppEntityDataMapperProvider.get());
  }

  public static Factory<DispositivoDataRepository> create(
      Provider<DispositivoDataSourceFactory> dispositivoDataSourceFactoryProvider,
      Provider<ResultsEntityDataMapper> resultsEntityDataMapperProvider,
      Provider<RequestAppEntityDataMapper> requestAppEntityDataMapperProvider) {
    return new DispositivoDataRepository_Factory(
        dispositivoDataSourceFactoryProvider,
        resultsEntityDataMapperProvider,
        requestAppEntityDataMapperProvider);
  }

  /**
   * Works only from this package, because the DispositivoDataRepository constructor it calls is
   * package-private.
   */
  public static DispositivoDataRepository newDispositivoDataRepository(
      DispositivoDataSourceFactory dispositivoDataSourceFactory,
      ResultsEntityDataMapper resultsEntityDataMapper,
      RequestAppEntityDataMapper requestAppEntityDataMapper) {
    return new DispositivoDataRepository(
        dispositivoDataSourceFactory, resultsEntityDataMapper, requestAppEntityDataMapper);
  }
}
