/*
 * Connects the splash layout's version label to SplashActivity: bind looks up the view with id
 * splash_version_app, fails if it is absent, casts it to TextView and stores it in txtversion;
 * unbind sets the field back to null.
 */
package com.jalmelor.gpstracker.view.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.splash_version_app, "field 'txtversion'");
    target.txtversion = (TextView) finder.castView(view, R.id.splash_version_app, "field 'txtversion'");
  }

  @Override
  public void unbind(T target) {
    target.txtversion = null;
  }
}
