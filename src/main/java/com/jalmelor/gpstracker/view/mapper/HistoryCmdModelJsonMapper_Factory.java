/*
 * Dagger factory that returns a new HistoryCmdModelJsonMapper from every get() call, through one
 * stateless factory instance that create() returns.
 */
package com.jalmelor.gpstracker.view.mapper;

import dagger.internal.Factory;

public final class HistoryCmdModelJsonMapper_Factory implements Factory<HistoryCmdModelJsonMapper> {
  private static final HistoryCmdModelJsonMapper_Factory INSTANCE = new HistoryCmdModelJsonMapper_Factory();

  @Override
  public HistoryCmdModelJsonMapper get() {
    return new HistoryCmdModelJsonMapper();
  }

  public static Factory<HistoryCmdModelJsonMapper> create() {
    return INSTANCE;
  }
}
