/*
 * Binds MainActivity's search floating action button to its bsearch field, and sets that field to
 * null on unbind. The lookup is required, so bind fails if the ID is missing.
 */
package com.jalmelor.gpstracker.view.views.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainevaluacion_fab_search, "field 'bsearch'");
    target.bsearch = finder.castView(view, R.id.mainevaluacion_fab_search, "field 'bsearch'");
  }

  @Override public void unbind(T target) {
    target.bsearch = null;
  }
}
