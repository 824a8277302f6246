/*
 * Fills the six text fields of an ItemHistoriaCmdViewHolder from a command-history row view and
 * clears them again. bind looks up each view in source by its resource id and casts it to
 * TextView. unbind sets the same six fields back to null. The holder's constructor calls bind, so
 * the fields are set before any row is shown.
 */
package com.jalmelor.gpstracker.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class ItemHistorycmdAdapter$ItemHistoriaCmdViewHolder$$ViewBinder<T extends ItemHistorycmdAdapter.ItemHistoriaCmdViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, with the quoted field name in the
    // error; castView fails the same way on a view of the wrong type.
    view = finder.findRequiredView(source, R.id.row_historycmd_placa, "field 'txt_placa'");
    target.txt_placa = finder.castView(view, R.id.row_historycmd_placa, "field 'txt_placa'");
    view = finder.findRequiredView(source, R.id.row_historycmd_alias, "field 'txt_alias'");
    target.txt_alias = finder.castView(view, R.id.row_historycmd_alias, "field 'txt_alias'");
    view = finder.findRequiredView(source, R.id.row_historycmd_fechareg, "field 'txt_fechareg'");
    target.txt_fechareg = finder.castView(view, R.id.row_historycmd_fechareg, "field 'txt_fechareg'");
    view = finder.findRequiredView(source, R.id.row_historycmd_modelovehiculo, "field 'txt_modelovehiculo'");
    target.txt_modelovehiculo = finder.castView(view, R.id.row_historycmd_modelovehiculo, "field 'txt_modelovehiculo'");
    view = finder.findRequiredView(source, R.id.row_historycmd_id, "field 'txt_id'");
    target.txt_id = finder.castView(view, R.id.row_historycmd_id, "field 'txt_id'");
    view = finder.findRequiredView(source, R.id.row_historycmd_accion, "field 'txt_accion'");
    target.txt_accion = finder.castView(view, R.id.row_historycmd_accion, "field 'txt_accion'");
  }

  /**
   * Nulls exactly the fields bind sets, so a new bound field needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.txt_placa = null;
    target.txt_alias = null;
    target.txt_fechareg = null;
    target.txt_modelovehiculo = null;
    target.txt_id = null;
    target.txt_accion = null;
  }
}
