/*
 * Holds a Provider of LoginPresenter. injectMembers fetches one presenter from it and writes it
 * into the activity's package-visible presenter field. The static injectPresenter does the same
 * assignment with a presenter passed in directly. create is a factory that only wraps the
 * constructor.
 */
package com.jalmelor.gpstracker.view.views.activities;

import com.jalmelor.gpstracker.view.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
