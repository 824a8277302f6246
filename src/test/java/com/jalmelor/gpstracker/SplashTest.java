package com.jalmelor.gpstracker;

import static org.junit.Assert.assertTrue;

import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher activity and the session check. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void withoutStoredSessionTheSplashOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.await("the splash to move on", () -> splash.isFinishing());
        LoginActivity login = AppDriver.follow(splash, LoginActivity.class);
        assertTrue(AppDriver.texts(login.getWindow().getDecorView()).contains("PRD v1.6 Onpre"));
    }
}
