package com.jalmelor.gpstracker;

import android.app.Application;

import com.jalmelor.gpstracker.internal.di.components.DaggerMainComponent;
import com.jalmelor.gpstracker.internal.di.components.MainComponent;
import com.jalmelor.gpstracker.internal.di.modules.MainModule;

/**
 * The application: holds the one Dagger component that the screens inject themselves from.
 */
public class AndroidAplication extends Application {

    private MainComponent mainComponent;

    public MainComponent getMainComponent() {
        if (mainComponent == null) {
            mainComponent = DaggerMainComponent.builder().mainModule(new MainModule(this)).build();
        }
        return mainComponent;
    }
}
