/*
 * Dagger factory that hands out a new DispositivoModelJsonMapper on each get() call.
 */
package com.jalmelor.gpstracker.view.mapper;

import dagger.internal.Factory;

public final class DispositivoModelJsonMapper_Factory implements Factory<DispositivoModelJsonMapper> {
  /**
   * One shared factory instance is enough because the factory holds no state.
   */
  private static final DispositivoModelJsonMapper_Factory INSTANCE = new DispositivoModelJsonMapper_Factory();

  @Override
  public DispositivoModelJsonMapper get() {
    return new DispositivoModelJsonMapper();
  }

  public static Factory<DispositivoModelJsonMapper> create() {
    return INSTANCE;
  }
}
