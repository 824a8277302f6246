/*
 * Wires the widgets of the tracker map layout into MapTrackerFragment's package-private fields for
 * ButterKnife. bind looks up twenty views by resource id inside the inflated root, casts each one
 * and assigns it to the matching field. unbind sets the same twenty fields back to null. The
 * fragment must call ButterKnife.bind on its inflated view before touching any of these fields,
 * which it does in onCreateView. Renaming a field or an id means changing this file too, because
 * the lookup goes by id and the assignment goes by field name.
 */
package com.jalmelor.gpstracker.view.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalmelor.gpstracker.R;

/**
 * Generic over T, so the same binder also serves subclasses of MapTrackerFragment. It keeps no
 * state of its own, so one instance can bind any number of fragments.
 */
public class MapTrackerFragment$$ViewBinder<T extends MapTrackerFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of lines finds a required view and casts it to the declared type of its field.
     * castView takes its type from the assignment, so a layout widget of the wrong class fails
     * here at bind time, and the error quotes the field description. findRequiredView raises an
     * error with that description instead of returning null, so all twenty ids must exist in the
     * layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One reusable local holds each looked-up view just long enough to be cast and stored.
        View view;

        // The LinearLayout that ShowDataTrackerDispositivo shows or hides as the vehicle detail
        // card.
        view = finder.findRequiredView(source, R.id.row_item_tracker_content, "field 'cardViewContent'");
        target.cardViewContent = finder.castView(view, R.id.row_item_tracker_content, "field 'cardViewContent'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_showprocess, "field 'labelshowprocess'");
        target.labelshowprocess = finder.castView(view, R.id.row_item_tracker_showprocess, "field 'labelshowprocess'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_off, "field 'actionButtonOff'");
        target.actionButtonOff = finder.castView(view, R.id.row_item_tracker_action_off, "field 'actionButtonOff'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_on, "field 'actionButtonOn'");
        target.actionButtonOn = finder.castView(view, R.id.row_item_tracker_action_on, "field 'actionButtonOn'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_historycmd, "field 'actionButtonHistoryCmd'");
        target.actionButtonHistoryCmd = finder.castView(view, R.id.row_item_tracker_action_historycmd, "field 'actionButtonHistoryCmd'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_viewall, "field 'actionButtonViewAll'");
        target.actionButtonViewAll = finder.castView(view, R.id.row_item_tracker_action_viewall, "field 'actionButtonViewAll'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_content_info, "field 'contentInfo'");
        target.contentInfo = finder.castView(view, R.id.row_item_tracker_content_info, "field 'contentInfo'");

        // contentInfo and this button work as a pair: the button's click handler toggles
        // contentInfo between GONE and VISIBLE.
        view = finder.findRequiredView(source, R.id.row_item_tracker_action_showinfo, "field 'actionShowDetails'");
        target.actionShowDetails = finder.castView(view, R.id.row_item_tracker_action_showinfo, "field 'actionShowDetails'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_changemap, "field 'actionChangeMap'");
        target.actionChangeMap = finder.castView(view, R.id.row_item_tracker_action_changemap, "field 'actionChangeMap'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_shared, "field 'actionShared'");
        target.actionShared = finder.castView(view, R.id.row_item_tracker_action_shared, "field 'actionShared'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_action_streetview, "field 'actionStretView'");
        target.actionStretView = finder.castView(view, R.id.row_item_tracker_action_streetview, "field 'actionStretView'");

        // The remaining fields are the TextViews that PintarInfo fills for the selected vehicle.
        view = finder.findRequiredView(source, R.id.row_item_tracker_placa, "field 'txt_placa'");
        target.txt_placa = finder.castView(view, R.id.row_item_tracker_placa, "field 'txt_placa'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_modelovehiculo, "field 'txt_modelovhc'");
        target.txt_modelovhc = finder.castView(view, R.id.row_item_tracker_modelovehiculo, "field 'txt_modelovhc'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_alias, "field 'txt_alias'");
        target.txt_alias = finder.castView(view, R.id.row_item_tracker_alias, "field 'txt_alias'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_sim, "field 'txt_sim'");
        target.txt_sim = finder.castView(view, R.id.row_item_tracker_sim, "field 'txt_sim'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_fechahora, "field 'txt_fechahora'");
        target.txt_fechahora = finder.castView(view, R.id.row_item_tracker_fechahora, "field 'txt_fechahora'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_state, "field 'txt_state'");
        target.txt_state = finder.castView(view, R.id.row_item_tracker_state, "field 'txt_state'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_velocidad, "field 'txt_velocidad'");
        target.txt_velocidad = finder.castView(view, R.id.row_item_tracker_velocidad, "field 'txt_velocidad'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_viaje, "field 'txt_viaje'");
        target.txt_viaje = finder.castView(view, R.id.row_item_tracker_viaje, "field 'txt_viaje'");

        view = finder.findRequiredView(source, R.id.row_item_tracker_direccion, "field 'txt_direccion'");
        target.txt_direccion = finder.castView(view, R.id.row_item_tracker_direccion, "field 'txt_direccion'");

    }

    /**
     * Clears every field assigned in bind, so the fragment stops referring to the destroyed view
     * hierarchy. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {

        target.cardViewContent = null;
        target.labelshowprocess = null;
        target.actionButtonOff = null;
        target.actionButtonOn = null;
        target.actionButtonHistoryCmd = null;
        target.actionButtonViewAll = null;
        target.contentInfo = null;
        target.actionShowDetails = null;
        target.actionChangeMap = null;
        target.actionShared = null;
        target.actionStretView = null;
        target.txt_placa = null;
        target.txt_modelovhc = null;
        target.txt_alias = null;
        target.txt_sim = null;
        target.txt_fechahora = null;
        target.txt_state = null;
        target.txt_velocidad = null;
        target.txt_viaje = null;
        target.txt_direccion = null;

    }
}
