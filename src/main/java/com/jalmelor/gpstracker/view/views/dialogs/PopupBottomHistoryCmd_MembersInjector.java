/*
 * Fills PopupBottomHistoryCmd's presenter field for Dagger. injectMembers takes one
 * HistoryCmdPresenter from the provider per call and hands it to injectPresenter, which only
 * assigns the field; create wraps a provider in a new injector. The field must stay
 * package-visible for that assignment.
 */
package com.jalmelor.gpstracker.view.views.dialogs;

import com.jalmelor.gpstracker.view.presenter.HistoryCmdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupBottomHistoryCmd_MembersInjector implements MembersInjector<PopupBottomHistoryCmd> {
  private final Provider<HistoryCmdPresenter> presenterProvider;

  public PopupBottomHistoryCmd_MembersInjector(Provider<HistoryCmdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PopupBottomHistoryCmd> create(
      Provider<HistoryCmdPresenter> presenterProvider) {
    return new PopupBottomHistoryCmd_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PopupBottomHistoryCmd instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PopupBottomHistoryCmd instance, HistoryCmdPresenter presenter) {
    instance.presenter = presenter;
  }
}
