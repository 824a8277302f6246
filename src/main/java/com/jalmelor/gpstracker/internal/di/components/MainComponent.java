/*
 * Declares the injection contract for the app, scoped as a singleton and built from MainModule: it
 * exposes the application Context and one inject overload for each screen type that receives a
 * presenter.
 */
package com.jalmelor.gpstracker.internal.di.components;

import android.content.Context;

import com.jalmelor.gpstracker.internal.di.modules.MainModule;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;
import com.jalmelor.gpstracker.view.views.activities.SplashActivity;
import com.jalmelor.gpstracker.view.views.dialogs.PopupBottomHistoryCmd;
import com.jalmelor.gpstracker.view.views.fragments.MapHistoryFragment;
import com.jalmelor.gpstracker.view.views.fragments.MapTrackerFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MainModule.class})
public interface MainComponent {


    // Returns the same Context for the life of one component instance.
    Context context();

    // Sets the screen's presenter field, so call it before the screen uses its presenter.
    void inject(SplashActivity splashActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(MapTrackerFragment mapTrackerFragment);

    void inject(MapHistoryFragment mapHistoryFragment);

    void inject(PopupBottomHistoryCmd popupBottomHistoryCmd);

}
