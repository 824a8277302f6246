/*
 * Dagger factory that returns one shared factory instance from create(), while get() builds a new
 * BaseEntityJsonMapper on every call.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

import dagger.internal.Factory;

public final class BaseEntityJsonMapper_Factory implements Factory<BaseEntityJsonMapper>{
  private static final BaseEntityJsonMapper_Factory INSTANCE = new BaseEntityJsonMapper_Factory();

  @Override
  public BaseEntityJsonMapper get() {
    return new BaseEntityJsonMapper();
  }

  public static Factory<BaseEntityJsonMapper> create() {
    return INSTANCE;
  }
}
