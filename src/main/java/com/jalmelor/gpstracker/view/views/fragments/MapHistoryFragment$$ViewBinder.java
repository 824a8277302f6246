/*
 * Binds and unbinds the view fields of a MapHistoryFragment for ButterKnife. bind looks up each
 * layout id in the source view, casts the view to the field's declared type and stores it on the
 * target. unbind sets the same eighteen fields back to null. Both methods have to match the
 * fragment's fields and the ids in its layout resource.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;

/**
 * T is bounded by MapHistoryFragment, so subclasses can use this binder too. It assigns the
 * fragment's fields directly, so those fields need package access and the binder must stay in the
 * same package.
 */
public class MapHistoryFragment$$ViewBinder<T extends MapHistoryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView locates the id inside source, and castView
   * converts it to the field's type. If the view is missing or has the wrong class, ButterKnife
   * fails there and uses the quoted field description in its error, so a layout change shows up at
   * bind time rather than as a null later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The master panel is found by an id with the tracker row prefix, unlike the history ids
    // below. The inflated layout must contain that id, or binding fails.
    view = finder.findRequiredView(source, R.id.row_item_tracker_content_master, "field 'rl_contentmaster'");
    target.rl_contentmaster = finder.castView(view, R.id.row_item_tracker_content_master, "field 'rl_contentmaster'");
    view = finder.findRequiredView(source, R.id.row_item_history_content_player, "field 'rl_contentplayer'");
    target.rl_contentplayer = finder.castView(view, R.id.row_item_history_content_player, "field 'rl_contentplayer'");
    view = finder.findRequiredView(source, R.id.row_item_history_placa, "field 'txt_placa'");
    target.txt_placa = finder.castView(view, R.id.row_item_history_placa, "field 'txt_placa'");
    view = finder.findRequiredView(source, R.id.row_item_history_modelovehiculo, "field 'txt_modelovhc'");
    target.txt_modelovhc = finder.castView(view, R.id.row_item_history_modelovehiculo, "field 'txt_modelovhc'");
    view = finder.findRequiredView(source, R.id.row_item_history_alias, "field 'txt_alias'");
    target.txt_alias = finder.castView(view, R.id.row_item_history_alias, "field 'txt_alias'");
    view = finder.findRequiredView(source, R.id.row_item_history_sim, "field 'txt_sim'");
    target.txt_sim = finder.castView(view, R.id.row_item_history_sim, "field 'txt_sim'");
    view = finder.findRequiredView(source, R.id.row_item_history_fechahora, "field 'txt_fechahora'");
    target.txt_fechahora = finder.castView(view, R.id.row_item_history_fechahora, "field 'txt_fechahora'");
    view = finder.findRequiredView(source, R.id.row_item_history_velocidad, "field 'txt_velocidad'");
    target.txt_velocidad = finder.castView(view, R.id.row_item_history_velocidad, "field 'txt_velocidad'");
    view = finder.findRequiredView(source, R.id.row_item_history_fechasearch, "field 'edt_fechasearch'");
    target.edt_fechasearch = finder.castView(view, R.id.row_item_history_fechasearch, "field 'edt_fechasearch'");
    // edt_horaini and edt_horafin are declared as TextView in the fragment, so castView only
    // requires a TextView here, even though the names suggest an edit field.
    view = finder.findRequiredView(source, R.id.row_item_history_horaini, "field 'edt_horaini'");
    target.edt_horaini = finder.castView(view, R.id.row_item_history_horaini, "field 'edt_horaini'");
    view = finder.findRequiredView(source, R.id.row_item_history_horafin, "field 'edt_horafin'");
    target.edt_horafin = finder.castView(view, R.id.row_item_history_horafin, "field 'edt_horafin'");
    view = finder.findRequiredView(source, R.id.row_item_history_chkfullday, "field 'chkfullday'");
    target.chkfullday = finder.castView(view, R.id.row_item_history_chkfullday, "field 'chkfullday'");
    view = finder.findRequiredView(source, R.id.row_item_history_content_rangohoras, "field 'lyrangohora'");
    target.lyrangohora = finder.castView(view, R.id.row_item_history_content_rangohoras, "field 'lyrangohora'");
    view = finder.findRequiredView(source, R.id.row_item_history_action_search, "field 'actionSearch'");
    target.actionSearch = finder.castView(view, R.id.row_item_history_action_search, "field 'actionSearch'");
    // This seek bar and the two counters below form the playback controls that the fragment reads
    // and updates while replaying a route.
    view = finder.findRequiredView(source, R.id.row_item_history_timeline, "field 'sb_timeline'");
    target.sb_timeline = finder.castView(view, R.id.row_item_history_timeline, "field 'sb_timeline'");
    view = finder.findRequiredView(source, R.id.row_item_history_timeline_total, "field 'txt_totalfoto'");
    target.txt_totalfoto = finder.castView(view, R.id.row_item_history_timeline_total, "field 'txt_totalfoto'");
    view = finder.findRequiredView(source, R.id.row_item_history_timeline_current, "field 'txt_currentfoto'");
    target.txt_currentfoto = finder.castView(view, R.id.row_item_history_timeline_current, "field 'txt_currentfoto'");
    view = finder.findRequiredView(source, R.id.row_item_history_action_playpause, "field 'actionPlaypause'");
    target.actionPlaypause = finder.castView(view, R.id.row_item_history_action_playpause, "field 'actionPlaypause'");
  }

  /**
   * unbind clears only the fields that bind set; mMapView is looked up by hand in the fragment and
   * is not touched here. After this call, any fragment code that still uses these fields will see
   * null.
   */
  @Override public void unbind(T target) {
    target.rl_contentmaster = null;
    target.rl_contentplayer = null;
    target.txt_placa = null;
    target.txt_modelovhc = null;
    target.txt_alias = null;
    target.txt_sim = null;
    target.txt_fechahora = null;
    target.txt_velocidad = null;
    target.edt_fechasearch = null;
    target.edt_horaini = null;
    target.edt_horafin = null;
    target.chkfullday = null;
    target.lyrangohora = null;
    target.actionSearch = null;
    target.sb_timeline = null;
    target.txt_totalfoto = null;
    target.txt_currentfoto = null;
    target.actionPlaypause = null;
  }
}
