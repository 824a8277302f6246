/*
 * Shows device records in a RecyclerView, one row per DispositivoModel with text fields and a
 * photo loaded from a URL, and passes row taps to a CallbackEvents listener. The adapter owns one
 * backing list. addAll replaces its contents and clear empties it, each followed by a full
 * refresh. onBindViewHolder and getItemCount read that list, and the click handler looks up the
 * tapped item by position at tap time. The list therefore has to stay in step with what
 * RecyclerView was last told through a notify call.
 */
package com.jalmelor.gpstracker.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ItemDispositivoAdapter extends RecyclerView.Adapter<ItemDispositivoAdapter.ItemDispositivoViewHolder>{
    private List<DispositivoModel> dispostivosModelList;
    private final Context context;
    String TAG = "ItemDispositivoAdapter";

    /**
     * Both constructors set the same three fields and differ only in the order of their
     * parameters; the list always starts empty.
     */
    public ItemDispositivoAdapter(Context context, CallbackEvents callbackEvents) {
        this.context = context;
        dispostivosModelList = new ArrayList<>();
        this.callbackEvents = callbackEvents;
    }
    /**
     * Must be non-null before a row is tapped, because the click handler calls it without a check.
     */
    CallbackEvents callbackEvents;
    public interface CallbackEvents {
        void onItemSelected(DispositivoModel dispositivoModel);
    }
    public ItemDispositivoAdapter(CallbackEvents mListener, Context context) {
        this.context = context;
        this.callbackEvents= mListener;
        dispostivosModelList = new ArrayList<>();
    }
    public class ItemDispositivoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.row_dispositivo_image) ImageView img_dispostivo ;
        @Bind(R.id.row_dispositivo_placa) TextView txt_placa;
        @Bind(R.id.row_dispositivo_alias) TextView txt_alias;
        @Bind(R.id.row_dispositivo_sim) TextView txt_nrosim;
        @Bind(R.id.row_dispositivo_imei) TextView txt_nroimei;
        @Bind(R.id.row_dispositivo_modelogps) TextView txt_modelogps;
        @Bind(R.id.row_dispositivo_plataforma) TextView txt_plataforma;
        public ItemDispositivoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    @Override
    public ItemDispositivoAdapter.ItemDispositivoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_dispositivo, null);
        final ItemDispositivoViewHolder itemDispositivoViewHolder = new ItemDispositivoViewHolder(view);
        // One listener is attached per holder when it is created, and it stays in place as the
        // holder is rebound to other items.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The position is read at click time, so a recycled view reports the item it
                // currently shows rather than the one it was created for. Right after the list
                // changes and before the next layout there is none, and the tap is ignored.
                final int pos = itemDispositivoViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                callbackEvents.onItemSelected(dispostivosModelList.get(pos));
            }
        });
        return itemDispositivoViewHolder;
    }
    @Override
    public void onBindViewHolder(ItemDispositivoViewHolder holder, int position) {
        // position comes from RecyclerView and is below getItemCount, which is the list size.
        DispositivoModel dispositivoModel = dispostivosModelList.get(position);
        holder.txt_placa.setText(dispositivoModel.getPlaca());
        holder.txt_alias.setText(dispositivoModel.getAlias());
        // String.valueOf turns the platform id into text; a bare number passed to setText would
        // pick the resource-id overload instead.
        holder.txt_plataforma.setText(String.valueOf(dispositivoModel.getIdplataformagps()));
        holder.txt_modelogps.setText(dispositivoModel.getModelogps());
        holder.txt_nrosim.setText(dispositivoModel.getNrosim());
        holder.txt_nroimei.setText(dispositivoModel.getImei());

        String sURL = dispositivoModel.getUrl_foto();
        Log.i(TAG,"Ruta Logo: "+ sURL);
        // Picasso sizes the image to the ImageView and crops it to fill, showing img_noimagen
        // while loading and also on failure. The callback only logs the result. Loading into the
        // holder's own ImageView lets a later rebind of a recycled row replace a request that is
        // still pending.
        Picasso.with(context)
                .load(sURL)
                .fit().centerCrop()
                .placeholder(R.drawable.img_noimagen)
                .error(R.drawable.img_noimagen)
                .into(holder.img_dispostivo, new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.i(TAG,"Carga de logo exitoso");
                    }
                    @Override
                    public void onError() {
                        Log.i(TAG,"Probemas al cargar logo");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return dispostivosModelList.size();
    }
    /**
     * Replaces rather than appends: clear empties the list first, so passing three items leaves
     * exactly three rows, and an empty list leaves none. items must not be null, since
     * ArrayList.addAll throws on null.
     */
    public void addAll(List<DispositivoModel> items){
        clear();
        dispostivosModelList.addAll(items);
        super.notifyDataSetChanged();

    }
    /**
     * notifyDataSetChanged makes RecyclerView rebind every visible row instead of animating single
     * changes.
     */
    public void clear(){
        dispostivosModelList.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, not a copy; changes made through it reach the screen
     * only after a notify call.
     */
    public List getData(){
        return dispostivosModelList;
    }
}
