/*
 * Shows a bottom sheet listing the command history of one vehicle. The vehicle id travels in the
 * fragment arguments so a sheet rebuilt by the system reads it back in onCreate. Once the view
 * exists, the list is bound, Dagger fills the presenter, the presenter gets this sheet as its
 * view, and Init sets up the adapter before asking for the history; the result arrives in
 * onShowHistoriasCmd, which appends it to the adapter.
 */
package com.jalmelor.gpstracker.view.views.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalmelor.gpstracker.AndroidAplication;
import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.view.adapter.ItemHistorycmdAdapter;
import com.jalmelor.gpstracker.view.model.HistoriaCmdModel;
import com.jalmelor.gpstracker.view.presenter.HistoryCmdPresenter;
import com.jalmelor.gpstracker.view.views.IBase;

import java.util.List;

import javax.inject.Inject;

public class PopupBottomHistoryCmd extends BottomSheetDialogFragment implements IBase, HistoryCmdPresenter.View {
    private static String TAG = "PopupBottomHistoryCmd";
    /**
     * Set by the constructor but replaced in onCreate by the hosting activity, so a rebuilt sheet
     * has a context too.
     */
    Context context;
    private int iIdVehiculo;
    @Bind(R.id.listhistorycmd_rcv)
    RecyclerView rcvhistorycmd;
    @Inject
    HistoryCmdPresenter presenter;
    ItemHistorycmdAdapter itemHistorycmdAdapter;

    /**
     * Used by the system to make the sheet again after a rotation or a restart; the id then comes
     * back from the arguments.
     */
    public PopupBottomHistoryCmd() {
    }

    /**
     * Stores the id both in the field and in the arguments under the key iIdVehiculo, which
     * onCreate reads back.
     */
    public PopupBottomHistoryCmd(Context context,int iIdVehiculo) {
        this.context = context;
        this.iIdVehiculo = iIdVehiculo;
        Bundle arguments = new Bundle();
        arguments.putInt("iIdVehiculo", iIdVehiculo);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        iIdVehiculo = getArguments().getInt("iIdVehiculo");
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bottom_historycmd, container, false);
        // Binding here, before onViewCreated, means rcvhistorycmd is set when Init runs.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes before initializePresenter and Init because both dereference presenter,
        // which is null until then.
        initializeDagger();
        initializePresenter();
        Init();

    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDagger() {
        ((AndroidAplication)getActivity().getApplication()).getMainComponent().inject(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.i(TAG, "onDismiss ");
    }

    @Override
    public void Init() {
        itemHistorycmdAdapter = new ItemHistorycmdAdapter(context);
        rcvhistorycmd.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached before the request so results that arrive later have somewhere
        // to go.
        rcvhistorycmd.setHasFixedSize(true);
        rcvhistorycmd.setAdapter(itemHistorycmdAdapter);
        presenter.ListaHistoriaCmd(iIdVehiculo);
    }

    @Override
    public void Events() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onNotSharedAuth() {

    }

    @Override
    public void onErrorNetWork() {

    }

    @Override
    public void onErrorApp(String mensaje) {

    }

    @Override
    public void onShowHistoriasCmd(List<HistoriaCmdModel> historiaCmdModelList) {
        // An empty result changes nothing on screen; a non-empty one is appended through addAll.
        if (historiaCmdModelList.size() > 0){
            itemHistorycmdAdapter.addAll(historiaCmdModelList);
        }
    }
}
