/*
 * Sets MainActivity's presenter field from a HomePresenter Provider: injectMembers takes one value
 * from the provider per call and assigns it through the static injectPresenter, which callers
 * holding a presenter can also use directly.
 */
package com.jalmelor.gpstracker.view.views.activities;

import com.jalmelor.gpstracker.view.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<HomePresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, HomePresenter presenter) {
    // The field is written directly, so it must stay non-private for this class in the same
    // package to reach it.
    instance.presenter = presenter;
  }
}
