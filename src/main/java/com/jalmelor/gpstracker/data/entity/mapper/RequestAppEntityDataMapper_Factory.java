/*
 * Dagger factory for RequestAppEntityDataMapper. create() returns one shared factory, while get()
 * and the static newRequestAppEntityDataMapper() each build a fresh mapper, reaching its
 * package-private constructor from the same package.
 */
package com.jalmelor.gpstracker.data.entity.mapper;

import dagger.internal.Factory;

public final class RequestAppEntityDataMapper_Factory implements Factory<RequestAppEntityDataMapper> {
  private static final RequestAppEntityDataMapper_Factory INSTANCE =
      new RequestAppEntityDataMapper_Factory();

  @Override
  public RequestAppEntityDataMapper get() {
    return new RequestAppEntityDataMapper();
  }

  public static Factory<RequestAppEntityDataMapper> create() {
    return INSTANCE;
  }

  public static RequestAppEntityDataMapper newRequestAppEntityDataMapper() {
    return new RequestAppEntityDataMapper();
  }
}
