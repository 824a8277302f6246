/*
 * Dagger factory for ResultsEntityDataMapper. create() returns one shared factory, while get() and
 * newResultsEntityDataMapper() each build a new mapper through its package-private constructor.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

import dagger.internal.Factory;

public final class ResultsEntityDataMapper_Factory implements Factory<ResultsEntityDataMapper> {
  private static final ResultsEntityDataMapper_Factory INSTANCE = new ResultsEntityDataMapper_Factory();

  @Override
  public ResultsEntityDataMapper get() {
    return new ResultsEntityDataMapper();
  }

  public static Factory<ResultsEntityDataMapper> create() {
    return INSTANCE;
  }

  public static ResultsEntityDataMapper newResultsEntityDataMapper() {
    return new ResultsEntityDataMapper();
  }
}
