/*
 * Drives the History tab of a signed-in MainActivity through AppDriver and checks what a day's
 * search draws on the history map and what the route player shows. historyOf switches the tab,
 * gets the history GoogleMap and picks a device. search writes the date and presses search, and it
 * treats a dialog that opened and then closed as the end of the request. Each test calls them in
 * that order before asserting. Dates are typed as unpadded year-month-day, while the player shows
 * them as day/month/year with the time.
 */
package com.jalmelor.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The route history of a day and its player. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * An ExternalResource rule runs its before and after steps around every test method in this
     * class.
     */
    @Rule
    public final ExternalResource app = AppDriver.install();

    /** The History tab with that device picked, and its map. */
    private static GoogleMap historyOf(MainActivity main, String placa) {
        ((BottomNavigationView) main.findViewById(R.id.bottonNavigationView)).setSelectedItemId(R.id.mnu_history);
        // The history map view exists only once the tab switch has been handled, so its presence
        // is the signal that AppDriver.map can be asked for that view's map.
        AppDriver.await("the history screen", () -> main.findViewById(R.id.historymap) != null);
        GoogleMap map = AppDriver.map(main, R.id.historymap);
        AppDriver.pickDevice(main, placa);
        // The pick counts as done only when the history card shows exactly the requested plate.
        AppDriver.await("the device", () -> placa.equals(AppDriver.text(main, R.id.row_item_history_placa)));
        return map;
    }

    /** Writes the date as the date picker does and searches, waiting for the answer. */
    private static void search(MainActivity main, String date) {
        ((TextView) main.findViewById(R.id.row_item_history_fechasearch)).setText(date);
        // Forgetting earlier dialogs makes the wait below see only the dialog this search opens,
        // not one left over from a previous search in the same test.
        ShadowDialog.reset();
        main.findViewById(R.id.row_item_history_action_search).performClick();
        // The search counts as answered when a dialog opened after the reset is no longer showing;
        // a search that opens no dialog never meets this condition.
        AppDriver.await("the answer", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dayWithPointsDrawsTheRouteAndPlaysItToTheEndAndAgain() {
        MainActivity main = AppDriver.signedIn();
        GoogleMap map = historyOf(main, "ABC-123");
        search(main, "2026-12-5");
        // The whole day becomes a single polyline, and its points are checked in order on the next
        // line.
        assertEquals(1, map.getPolylines().size());
        // In time order, placed where the tracker shows the old platform's positions.
        assertEquals(List.of(new LatLng(-12.0464, -77.0428), new LatLng(-12.05, -77.04), new LatLng(-12.055, -77.035)),
                map.getPolylines().get(0).getPoints());
        // Once there are points, the player panel is visible and its total is the point count, 3
        // for this day.
        assertEquals(View.VISIBLE, main.findViewById(R.id.row_item_history_content_player).getVisibility());
        assertEquals("3", AppDriver.text(main, R.id.row_item_history_timeline_total));

        main.findViewById(R.id.row_item_history_action_playpause).performClick();
        // Play is finished when the time shown is that of the third point: the searched 2026-12-5
        // appears as 05/12/2026.
        AppDriver.await("the last point", () -> "05/12/2026 08:20:00".equals(AppDriver.text(main, R.id.row_item_history_fechahora)));
        assertEquals("3", AppDriver.text(main, R.id.row_item_history_timeline_current));
        assertEquals("40 Km/h", AppDriver.text(main, R.id.row_item_history_velocidad));
        // At the end the single marker sits on the last polyline point, and the speed shown is
        // that point's 40 km/h.
        assertEquals(new LatLng(-12.055, -77.035), map.getMarkers().get(0).getPosition());

        // A second play replays the route from its first point.
        main.findViewById(R.id.row_item_history_action_playpause).performClick();
        // The counter first moves off 3 and then reads 1 with the first point's time, 08:00:00, so
        // a second play starts again instead of staying at the end.
        AppDriver.await("the first tick", () -> !"3".equals(AppDriver.text(main, R.id.row_item_history_timeline_current)));
        assertEquals("1", AppDriver.text(main, R.id.row_item_history_timeline_current));
        assertEquals("05/12/2026 08:00:00", AppDriver.text(main, R.id.row_item_history_fechahora));
    }

    @Test
    public void dayWithoutPointsDrawsNothing() {
        MainActivity main = AppDriver.signedIn();
        GoogleMap map = historyOf(main, "ABC-123");
        search(main, "2026-12-7");
        // 2026-12-7 has no points, so no polyline is drawn and the player is GONE rather than
        // INVISIBLE.
        assertTrue(map.getPolylines().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.row_item_history_content_player).getVisibility());
    }

    @Test
    public void newPlatformHourRangeKeepsOnlyThePointsInside() {
        MainActivity main = AppDriver.signedIn();
        GoogleMap map = historyOf(main, "XYZ-789");
        // This click turns full day off, so the hour fields below apply; 09:00 to 15:00 keeps 2 of
        // that day's 3 points.
        main.findViewById(R.id.row_item_history_chkfullday).performClick();
        ((TextView) main.findViewById(R.id.row_item_history_horaini)).setText("09:00");
        ((TextView) main.findViewById(R.id.row_item_history_horafin)).setText("15:00");
        search(main, "2026-12-5");
        assertEquals(List.of(new LatLng(-12.13, -77.02), new LatLng(-12.14, -77.01)), map.getPolylines().get(0).getPoints());

        // Full day again searches the whole day, not the hidden range.
        main.findViewById(R.id.row_item_history_chkfullday).performClick();
        // The hour fields still hold 09:00 and 15:00, yet all 3 points come back, so those fields
        // are ignored while full day is on.
        search(main, "2026-12-5");
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void searchWithoutDateAsksForOne() {
        MainActivity main = AppDriver.signedIn();
        historyOf(main, "ABC-123");
        // search() is not used here because no request dialog opens; only a toast with the message
        // is expected.
        main.findViewById(R.id.row_item_history_action_search).performClick();
        assertEquals("Debe de Seleccionar una fecha", ShadowToast.getTextOfLatestToast());
    }
}
