/*
 * Dagger factory that builds a new ResultsModelDataMapper on each get() and serves one shared,
 * stateless factory instance from create().
 */
package com.jalmelor.gpstracker.view.mapper;

import dagger.internal.Factory;

public final class ResultsModelDataMapper_Factory implements Factory<ResultsModelDataMapper> {
  private static final ResultsModelDataMapper_Factory INSTANCE = new ResultsModelDataMapper_Factory();

  @Override
  public ResultsModelDataMapper get() {
    return new ResultsModelDataMapper();
  }

  public static Factory<ResultsModelDataMapper> create() {
    return INSTANCE;
  }
}
