package com.jalmelor.gpstracker.view.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.adapter.ItemDispositivoAdapter;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.views.IBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the search button: lists the user's devices; a tap hands the device to the host
 * and closes the sheet. The list may arrive before or after the sheet is shown.
 */
public class PopupBottomDispositivos extends BottomSheetDialogFragment implements IBase, ItemDispositivoAdapter.CallbackEvents {
    Context context;
    private CallbackEvents callbackEvents;
    private List<DispositivoModel> dispositivoModelList = new ArrayList<>();
    RecyclerView rcvdispositivos;
    ItemDispositivoAdapter itemDispositivoAdapter;

    public interface CallbackEvents {
        void onDispositivoSelected(DispositivoModel dispositivoModel);
    }

    /**
     * The context is the host activity, which receives the selected device.
     */
    public PopupBottomDispositivos(Context context) {
        this.context = context;
        this.callbackEvents = (CallbackEvents) context;
    }

    /**
     * Used by the system to make the sheet again after a rotation or a restart; the host then is
     * the new activity, which hands the list on again.
     */
    public PopupBottomDispositivos() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.callbackEvents = (CallbackEvents) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bottom_dispositivos, container, false);
        rcvdispositivos = v.findViewById(R.id.listdispositivos_rcv);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Init();
    }

    @Override
    public void Init() {
        itemDispositivoAdapter = new ItemDispositivoAdapter(context, this);
        rcvdispositivos.setLayoutManager(new LinearLayoutManager(context));
        rcvdispositivos.setAdapter(itemDispositivoAdapter);
        itemDispositivoAdapter.addAll(dispositivoModelList);
    }

    @Override
    public void Events() {

    }

    public void setData(List<DispositivoModel> dispositivoModels) {
        dispositivoModelList = dispositivoModels;
        if (itemDispositivoAdapter != null) {
            itemDispositivoAdapter.addAll(dispositivoModels);
        }
    }

    @Override
    public void onItemSelected(DispositivoModel dispositivoModel) {
        callbackEvents.onDispositivoSelected(dispositivoModel);
        dismiss();
    }
}
