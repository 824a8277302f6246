/*
 * Dagger factory that creates a new TrackerModelJsonMapper on each get(), while create() hands
 * back the single stateless factory instance.
 */
package com.jalmelor.gpstracker.view.mapper;

import dagger.internal.Factory;

public final class TrackerModelJsonMapper_Factory implements Factory<TrackerModelJsonMapper> {
  private static final TrackerModelJsonMapper_Factory INSTANCE = new TrackerModelJsonMapper_Factory();

  @Override
  public TrackerModelJsonMapper get() {
    return new TrackerModelJsonMapper();
  }

  public static Factory<TrackerModelJsonMapper> create() {
    return INSTANCE;
  }
}
