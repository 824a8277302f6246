/*
 * Connects the history sheet's list to PopupBottomHistoryCmd: bind finds the view with id
 * listhistorycmd_rcv, fails if it is missing, casts it to RecyclerView and stores it in
 * rcvhistorycmd; unbind sets the field back to null.
 */
package com.jalmelor.gpstracker.view.views.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class PopupBottomHistoryCmd$$ViewBinder<T extends PopupBottomHistoryCmd> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listhistorycmd_rcv, "field 'rcvhistorycmd'");
    target.rcvhistorycmd = (RecyclerView) finder.castView(view, R.id.listhistorycmd_rcv, "field 'rcvhistorycmd'");
  }

  @Override
  public void unbind(T target) {
    target.rcvhistorycmd = null;
  }
}
