/*
 * Lists command-history records in a RecyclerView, one text-only row per HistoriaCmdModel, with no
 * click handling. The adapter owns one backing list. addAll replaces its contents and clear
 * empties it, each followed by a full refresh. onBindViewHolder and getItemCount read the list by
 * position.
 */
package com.jalmelor.gpstracker.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.model.HistoriaCmdModel;

import java.util.ArrayList;
import java.util.List;

public class ItemHistorycmdAdapter extends RecyclerView.Adapter<ItemHistorycmdAdapter.ItemHistoriaCmdViewHolder>{
    private List<HistoriaCmdModel> historiaCmdModelList;
    private final Context context;
    String TAG = "ItemHistorycmdAdapter";

    /**
     * The list starts empty, so the RecyclerView shows no rows until addAll is called.
     */
    public ItemHistorycmdAdapter(Context context) {
        this.context = context;
        historiaCmdModelList = new ArrayList<>();
    }
    public class ItemHistoriaCmdViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.row_historycmd_placa) TextView txt_placa;
        @Bind(R.id.row_historycmd_alias) TextView txt_alias;
        @Bind(R.id.row_historycmd_fechareg) TextView txt_fechareg;
        @Bind(R.id.row_historycmd_modelovehiculo) TextView txt_modelovehiculo;
        @Bind(R.id.row_historycmd_id) TextView txt_id;
        @Bind(R.id.row_historycmd_accion) TextView txt_accion;

        public ItemHistoriaCmdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    @Override
    public ItemHistoriaCmdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_historycmd, null);
        final ItemHistoriaCmdViewHolder itemHistoriaCmdViewHolder = new ItemHistoriaCmdViewHolder(view);
        return itemHistoriaCmdViewHolder;
    }
    @Override
    public void onBindViewHolder(ItemHistoriaCmdViewHolder holder, int position) {
        HistoriaCmdModel historiaCmdModel = historiaCmdModelList.get(position);
        holder.txt_placa.setText(historiaCmdModel.getPlaca());
        holder.txt_alias.setText(historiaCmdModel.getAlias());
        // String.valueOf turns the numeric id into text, so setText does not treat it as a
        // resource id.
        holder.txt_id.setText(String.valueOf(historiaCmdModel.getIdhistoriacmd()));
        // Joins model and make with a hyphen, for example model "A1" and make "B" show as "A1-B";
        // a null part shows up as the text "null".
        holder.txt_modelovehiculo.setText(historiaCmdModel.getModelo_vehiculo() + "-" + historiaCmdModel.getMarca_vehiculo());
        holder.txt_fechareg.setText(historiaCmdModel.getFechareg());
        holder.txt_accion.setText(historiaCmdModel.getComando());
    }

    @Override
    public int getItemCount() {
        return historiaCmdModelList.size();
    }
    /**
     * Replaces rather than appends: after clear, the list holds exactly the given items. items
     * must not be null, since ArrayList.addAll throws on null.
     */
    public void addAll(List<HistoriaCmdModel> items){
        clear();
        historiaCmdModelList.addAll(items);
        super.notifyDataSetChanged();

    }
    public void clear(){
        historiaCmdModelList.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Hands out the live backing list, not a copy; edits through it reach the rows only after a
     * notify call.
     */
    public List getData(){
        return historiaCmdModelList;
    }
}
