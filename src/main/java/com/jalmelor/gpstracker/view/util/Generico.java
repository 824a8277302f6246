/*
 * Static helpers for the views: conversions between Unix seconds and "dd/MM/yyyy HH:mm:ss" text,
 * recency checks on timestamps, density-based pixel conversions and a numeric-string test, plus
 * public constants for messages, platform ids and command codes. Date text is parsed and formatted
 * in the device's default time zone.
 */
package com.jalmelor.gpstracker.view.util;

import android.content.res.Resources;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Generico {
    private static String TAG = "Generico";

    public static String MESSAGE_EROR_IN_DATA_LIST = "Sucedio un problema a recuperar los registros";
    public static int PLATAFORMA_SINOTRACK = 2;
    public static int PLATAFORMA_ANTIGUA = 1;
    public static String CMD_APAGADO = "003001";
    public static String CMD_ENCENDIDO = "003002";

    public static String ConvertTimeStampFechaHora(long ntime) {
        String sFecha = "";
        try {
            Log.i(TAG,"Time:"+ntime);
            java.util.Calendar c = java.util.Calendar.getInstance();
            // Seconds are scaled to milliseconds; a value outside int range fails parseInt, and
            // the catch then returns an empty string.
            c.setTimeInMillis(Integer.parseInt(String.valueOf(ntime)) * 1000L);
            java.util.Date d = c.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            sFecha = sdf.format(d);
        } catch (Exception ex) {

        }
        return sFecha;
    }

    public static boolean isOnline(long ntime) {
        Calendar calendario = Calendar.getInstance();
        long nahora = calendario.getTime().getTime() / 1000;
        long resta = nahora - ntime;
        // True when the timestamp is less than 3600 s old; a future timestamp also gives true
        // because the difference is negative.
        if (resta < 3600L) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOnlineHistorico(long nCarState) {

        if (nCarState >= 6553600)
        {
            return (true);
        } else
            return (false);
    }

    public static int ConvertFechaHora(String sFecha, String sHora) {
        int nTimeStamp = 0;

        String inDate = sFecha + " " + sHora;
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            // Date and hour are joined with one space before parsing; a ParseException yields 0,
            // while seconds beyond int range make parseInt throw.
            Date date = format.parse(inDate);
            long time = date.getTime() / 1000;
            nTimeStamp = Integer.parseInt(String.valueOf(time));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nTimeStamp;
    }

    public static int ConvertFechaHora(String sFecha, String sHora,String sSimpleFormat) {
        int nTimeStamp = 0;

        String inDate = sFecha + " " + sHora;
        // The pattern must describe the whole joined text, date and hour separated by one space.
        DateFormat format = new SimpleDateFormat(sSimpleFormat);
        try {
            Date date = format.parse(inDate);
            long time = date.getTime() / 1000;
            nTimeStamp = Integer.parseInt(String.valueOf(time));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nTimeStamp;
    }

    public static float dp2px(Resources resource, float dp) {
        final float scale = resource.getDisplayMetrics().density;
        // The result carries a +0.5 offset, so 10 dp at density 1.5 returns 15.5 and a cast to int
        // rounds instead of truncating.
        return dp * scale + 0.5f;
    }
    public static float sp2px(Resources resource, float sp){
        // scaledDensity also includes the user's font-size setting; no rounding offset is added
        // here.
        final float scale = resource.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    public static boolean esNumerico(String str) {
        if (str == null || str.isEmpty()) return false;
        try {
            // Anything Double.parseDouble accepts counts, such as "1e3", "NaN" or digits with
            // surrounding spaces.
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}
