/*
 * Fills the presenter field of a MapHistoryFragment from a Provider of HistoryPresenter.
 * injectMembers asks the provider for an instance on each call and hands it to the static
 * injectPresenter, which can also be called directly to set a chosen presenter.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import com.jalmelor.gpstracker.view.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapHistoryFragment_MembersInjector implements MembersInjector<MapHistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  public MapHistoryFragment_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapHistoryFragment> create(
      Provider<HistoryPresenter> presenterProvider) {
    return new MapHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in MapHistoryFragment.
   */
  public static void injectPresenter(MapHistoryFragment instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
