/*
 * Checks the tracker tab of MainActivity: the device sheet opened from the search button, the card
 * and marker filled for a device from each platform, and view-all, all against the fixed positions
 * AppDriver's server returns. Every dialog check goes through ShadowDialog.getLatestDialog, so it
 * targets the sheet opened last. AppDriver.recreate repeats checks after the activity is rebuilt,
 * and the test reads the map from the activity it returns. panoramaPosition reads the street view
 * panorama of the current sheet through its asynchronous callback.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jalmelor.gpstracker.view.adapter.ItemDispositivoAdapter;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The device list, live tracking on both platforms and view-all. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * The JUnit rule wraps every test with its before and after steps.
     */
    @Rule
    public final ExternalResource app = AppDriver.install();

    @Test
    public void sheetListsOnlyTheUsersDevices() {
        MainActivity main = AppDriver.signedIn();
        main.findViewById(R.id.mainevaluacion_fab_search).performClick();
        // Rows arrive after the sheet opens, so the wait needs both the dialog and a row with the
        // plate.
        AppDriver.await("the device sheet", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.rowWith(ShadowDialog.getLatestDialog(), "ABC-123") != null);
        // The texts compared are the ones the sheet shows for ABC-123.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(List.of("ABC-123", "Camion Norte", "987654321", "864512040123451", "GT06")));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listdispositivos_rcv);
        Set<String> placas = new HashSet<>();
        // The plates are read from the adapter's data rather than from views, so rows outside the
        // visible area count too; as a set, order and repeats are not checked.
        for (Object device : ((ItemDispositivoAdapter) list.getAdapter()).getData()) {
            placas.add(((DispositivoModel) device).getPlaca());
        }
        assertEquals(Set.of("ABC-123", "XYZ-789", "JKL-456"), placas);

        // Turned while open, the sheet comes back with the rows, and a tap still picks the device.
        MainActivity turned = AppDriver.recreate(main);
        // The latest dialog after recreation must be the restored sheet, showing again with its
        // rows.
        AppDriver.await("the sheet again", () -> ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.rowWith(ShadowDialog.getLatestDialog(), "XYZ-789") != null);
        AppDriver.rowWith(ShadowDialog.getLatestDialog(), "XYZ-789").performClick();
        // The tap has picked the device once the map of the rebuilt activity holds exactly one
        // marker.
        AppDriver.await("the position", () -> AppDriver.map(turned, R.id.tackermap).getMarkers().size() == 1);
    }

    /** The position of the panorama in the street view sheet shown last. */
    private static LatLng panoramaPosition() {
        AppDriver.await("the street view sheet", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tackermapstretview) != null);
        // A one-element array lets the callback hand the panorama out of the lambda.
        StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((StreetViewPanoramaView) ShadowDialog.getLatestDialog().findViewById(R.id.tackermapstretview))
                .getStreetViewPanoramaAsync(ready -> panorama[0] = ready);
        // Both the callback and a non-null position are awaited, since the panorama may exist
        // before it has a position.
        AppDriver.await("the panorama", () -> panorama[0] != null && panorama[0].getPosition() != null);
        return panorama[0].getPosition();
    }

    @Test
    public void oldPlatformDeviceFillsTheCardAndMarksItsPosition() {
        MainActivity main = AppDriver.signedIn();
        AppDriver.pickDevice(main, "ABC-123");
        GoogleMap map = AppDriver.map(main, R.id.tackermap);
        AppDriver.await("the position", () -> map.getMarkers().size() == 1);
        // Picking a device closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ABC-123", AppDriver.text(main, R.id.row_item_tracker_placa));
        assertEquals("Volvo - FH16", AppDriver.text(main, R.id.row_item_tracker_modelovehiculo));
        assertEquals("06/12/2026 09:00:00", AppDriver.text(main, R.id.row_item_tracker_fechahora));
        assertEquals("0 Km/h", AppDriver.text(main, R.id.row_item_tracker_velocidad));
        // On the old platform the card shows speed 0 and no trip.
        assertEquals("No disponible", AppDriver.text(main, R.id.row_item_tracker_viaje));
        assertEquals("Av. Brasil 800, Lima", AppDriver.text(main, R.id.row_item_tracker_direccion));
        // The old platform stores the coordinates with their sign inverted.
        Marker marker = map.getMarkers().get(0);
        // The marker, its disconnected-car icon and the camera target all use the corrected
        // position.
        assertEquals(new LatLng(-12.06, -77.03), marker.getPosition());
        assertEquals("ABC-123", marker.getTitle());
        assertEquals(R.drawable.ic_car_disconnect, marker.getIcon().getResourceId());
        assertEquals(new LatLng(-12.06, -77.03), map.getCameraPosition().target);

        // Sharing and street view use the same corrected position.
        main.findViewById(R.id.row_item_tracker_action_shared).performClick();
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser does, and
        // the shared text is a map search for "lat,lon".
        Intent share = AppDriver.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.google.com/maps/search/?api=1&query=-12.06,-77.03", share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.row_item_tracker_action_streetview).performClick();
        assertEquals(new LatLng(-12.06, -77.03), panoramaPosition());
        // Turned while open, the sheet comes back at the same position.
        AppDriver.recreate(main);
        assertEquals(new LatLng(-12.06, -77.03), panoramaPosition());
    }

    @Test
    public void newPlatformDeviceFillsTheCardWithTheDaysTrip() {
        MainActivity main = AppDriver.signedIn();
        AppDriver.pickDevice(main, "XYZ-789");
        GoogleMap map = AppDriver.map(main, R.id.tackermap);
        AppDriver.await("the position", () -> map.getMarkers().size() == 1);
        assertEquals("XYZ-789", AppDriver.text(main, R.id.row_item_tracker_placa));
        assertEquals("06/12/2026 10:30:00", AppDriver.text(main, R.id.row_item_tracker_fechahora));
        assertEquals("55 Km/h", AppDriver.text(main, R.id.row_item_tracker_velocidad));
        // On the new platform the card shows the speed and the day's trip text, and the marker is
        // rotated 45 degrees.
        assertEquals("Hoy día 5km", AppDriver.text(main, R.id.row_item_tracker_viaje));
        assertEquals(new LatLng(-12.16, -76.99), map.getMarkers().get(0).getPosition());
        assertEquals(45f, map.getMarkers().get(0).getRotation(), 0);

        // The details open and close; the map type toggles between normal and hybrid.
        main.findViewById(R.id.row_item_tracker_action_showinfo).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.row_item_tracker_content_info).getVisibility());
        // While the details are open, the toggle reads "Ocultar".
        assertEquals("Ocultar", AppDriver.text(main, R.id.row_item_tracker_action_showinfo));
        main.findViewById(R.id.row_item_tracker_action_showinfo).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.row_item_tracker_content_info).getVisibility());
        main.findViewById(R.id.row_item_tracker_action_changemap).performClick();
        // Each press switches the map type, going to hybrid first and then back to normal.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        main.findViewById(R.id.row_item_tracker_action_changemap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void viewAllMarksEveryDeviceThatHasAPosition() {
        MainActivity main = AppDriver.signedIn();
        GoogleMap map = AppDriver.map(main, R.id.tackermap);
        main.findViewById(R.id.row_item_tracker_action_viewall).performClick();
        // The sheet lists three devices, but only two have a position, so only two markers are
        // expected.
        AppDriver.await("the positions", () -> map.getMarkers().size() == 2);
        Set<String> shown = new HashSet<>();
        for (Marker marker : map.getMarkers()) {
            // Title and position are joined into one string so the set compares both at once.
            shown.add(marker.getTitle() + " " + marker.getPosition());
        }
        assertEquals(Set.of("ABC-123 " + new LatLng(-12.06, -77.03), "XYZ-789 " + new LatLng(-12.16, -76.99)), shown);
    }
}
