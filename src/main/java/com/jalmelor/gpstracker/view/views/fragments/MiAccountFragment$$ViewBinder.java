/*
 * Connects MiAccountFragment to its layout. bind looks up six views by resource id in the given
 * source, casts each one to its field's type and stores it on the target. unbind clears those same
 * fields. The quoted field names only appear in ButterKnife error messages when a lookup or cast
 * fails.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class MiAccountFragment$$ViewBinder<T extends MiAccountFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so every id here
        // must exist in the layout the fragment inflates.
        view = (View) finder.findRequiredView(source, R.id.myaccount_option_singout, "field 'option_singout'");
        target.option_singout = (RelativeLayout) finder.castView(view, R.id.myaccount_option_singout, "field 'option_singout'");

        view = (View) finder.findRequiredView(source, R.id.myaccount_caption_version, "field 'lblversion'");
        target.lblversion = (TextView) finder.castView(view, R.id.myaccount_caption_version, "field 'lblversion'");

        view = (View) finder.findRequiredView(source, R.id.myaccount_option_ayuda, "field 'option_help'");
        target.option_help = (RelativeLayout) finder.castView(view, R.id.myaccount_option_ayuda, "field 'option_help'");

        view = (View) finder.findRequiredView(source, R.id.myaccount_option_terminos, "field 'option_terminos'");
        target.option_terminos = (RelativeLayout) finder.castView(view, R.id.myaccount_option_terminos, "field 'option_terminos'");

        view = (View) finder.findRequiredView(source, R.id.myaccount_info_login, "field 'txtuser'");
        target.txtuser = (TextView) finder.castView(view, R.id.myaccount_info_login, "field 'txtuser'");

        view = (View) finder.findRequiredView(source, R.id.myaccount_info_usuarioname, "field 'txtusername'");
        target.txtusername = (TextView) finder.castView(view, R.id.myaccount_info_usuarioname, "field 'txtusername'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be released once the fragment's view is gone; any use
        // after this point finds null.
        target.option_singout = null;
        target.lblversion = null;
        target.option_help = null;
        target.option_terminos = null;
        target.txtuser = null;
        target.txtusername = null;
    }
}
