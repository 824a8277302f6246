/*
 * Dagger factory that produces a new RequestAppModelDataMapper on every get(); create() always
 * returns the same stateless factory instance.
 */
package com.jalmelor.gpstracker.view.mapper;

import dagger.internal.Factory;

public final class RequestAppModelDataMapper_Factory implements Factory<RequestAppModelDataMapper> {
  private static final RequestAppModelDataMapper_Factory INSTANCE = new RequestAppModelDataMapper_Factory();

  @Override
  public RequestAppModelDataMapper get() {
    return new RequestAppModelDataMapper();
  }

  public static Factory<RequestAppModelDataMapper> create() {
    return INSTANCE;
  }
}
