/*
 * Fills the presenter field of a MapTrackerFragment from a Provider of TrackerPresenter.
 * injectMembers asks the provider for an instance on each call and hands it to the static
 * injectPresenter, which can also be called directly to set a chosen presenter.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import com.jalmelor.gpstracker.view.presenter.TrackerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapTrackerFragment_MembersInjector implements MembersInjector<MapTrackerFragment> {
  private final Provider<TrackerPresenter> presenterProvider;

  public MapTrackerFragment_MembersInjector(Provider<TrackerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapTrackerFragment> create(
      Provider<TrackerPresenter> presenterProvider) {
    return new MapTrackerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapTrackerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in MapTrackerFragment.
   */
  public static void injectPresenter(MapTrackerFragment instance, TrackerPresenter presenter) {
    instance.presenter = presenter;
  }
}
