/*
 * Binds the login screen's widgets into a LoginActivity and clears them again. bind looks up each
 * of five view IDs in the source, casts the view and stores it in the matching field. The quoted
 * string names that field in the error ButterKnife raises when a required view is missing. The
 * activity may touch these fields only after bind has run.
 */
package com.jalmelor.gpstracker.view.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_edittext_contrasena, "field 'inputPassword'");
    target.inputPassword = finder.castView(view, R.id.login_edittext_contrasena, "field 'inputPassword'");
    view = finder.findRequiredView(source, R.id.login_edittext_usuario, "field 'edt_usuario'");
    target.edt_usuario = finder.castView(view, R.id.login_edittext_usuario, "field 'edt_usuario'");
    view = finder.findRequiredView(source, R.id.login_button_signin, "field 'btn_signin'");
    target.btn_signin = finder.castView(view, R.id.login_button_signin, "field 'btn_signin'");
    view = finder.findRequiredView(source, R.id.login_version_app, "field 'txtversion'");
    target.txtversion = finder.castView(view, R.id.login_version_app, "field 'txtversion'");
    view = finder.findRequiredView(source, R.id.login_button_terminos, "field 'txtterminos'");
    target.txtterminos = finder.castView(view, R.id.login_button_terminos, "field 'txtterminos'");
  }

  /**
   * Sets the same five fields to null, so any use of them after unbind fails with a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.inputPassword = null;
    target.edt_usuario = null;
    target.btn_signin = null;
    target.txtversion = null;
    target.txtterminos = null;
  }
}
