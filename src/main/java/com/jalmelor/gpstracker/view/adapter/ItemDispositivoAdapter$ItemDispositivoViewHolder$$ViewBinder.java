/*
 * Fills the seven widget fields of an ItemDispositivoViewHolder from a device row view and clears
 * them again. bind looks up each view in source by its resource id and casts it to the field's
 * type. unbind sets the same seven fields back to null. bind must run before any field is read, so
 * the holder calls it from its constructor.
 */
package com.jalmelor.gpstracker.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

public class ItemDispositivoAdapter$ItemDispositivoViewHolder$$ViewBinder<T extends ItemDispositivoAdapter.ItemDispositivoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted field name goes
    // into that error. castView likewise fails with that name when the view is not the field's
    // type.
    view = finder.findRequiredView(source, R.id.row_dispositivo_image, "field 'img_dispostivo'");
    target.img_dispostivo = finder.castView(view, R.id.row_dispositivo_image, "field 'img_dispostivo'");
    view = finder.findRequiredView(source, R.id.row_dispositivo_placa, "field 'txt_placa'");
    target.txt_placa = finder.castView(view, R.id.row_dispositivo_placa, "field 'txt_placa'");
    view = finder.findRequiredView(source, R.id.row_dispositivo_alias, "field 'txt_alias'");
    target.txt_alias = finder.castView(view, R.id.row_dispositivo_alias, "field 'txt_alias'");
    view = finder.findRequiredView(source, R.id.row_dispositivo_sim, "field 'txt_nrosim'");
    target.txt_nrosim = finder.castView(view, R.id.row_dispositivo_sim, "field 'txt_nrosim'");
    view = finder.findRequiredView(source, R.id.row_dispositivo_imei, "field 'txt_nroimei'");
    target.txt_nroimei = finder.castView(view, R.id.row_dispositivo_imei, "field 'txt_nroimei'");
    view = finder.findRequiredView(source, R.id.row_dispositivo_modelogps, "field 'txt_modelogps'");
    target.txt_modelogps = finder.castView(view, R.id.row_dispositivo_modelogps, "field 'txt_modelogps'");
    view = finder.findRequiredView(source, R.id.row_dispositivo_plataforma, "field 'txt_plataforma'");
    target.txt_plataforma = finder.castView(view, R.id.row_dispositivo_plataforma, "field 'txt_plataforma'");
  }

  /**
   * Nulls exactly the fields bind sets, so adding a bound field means adding a line in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.img_dispostivo = null;
    target.txt_placa = null;
    target.txt_alias = null;
    target.txt_nrosim = null;
    target.txt_nroimei = null;
    target.txt_modelogps = null;
    target.txt_plataforma = null;
  }
}
