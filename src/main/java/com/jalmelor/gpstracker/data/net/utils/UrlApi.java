/*
 * Builds each endpoint URL once, in static initializers, from three base hosts; a system property
 * can replace each host. Static fields initialise in textual order, so the base fields must stay
 * above the endpoints; otherwise the endpoints would be built from null. A property must be set
 * before UrlApi is first loaded. Later reassigning a base field leaves the endpoint strings
 * already built unchanged.
 */
package com.jalmelor.gpstracker.data.net.utils;

public class UrlApi {
    // Each host can be pointed elsewhere with a system property; the addresses below are the defaults.
    private static String API_BASE_URL = System.getProperty("gpstracker.backend", "http://203.0.113.10:90") + "/restgpsdemo/";
    private static String API_BASE_OLD = System.getProperty("gpstracker.oldplatform", "http://203.0.113.20:80") + "/wsgpsdemo/";
    private static String API_BASE_NEW = System.getProperty("gpstracker.newplatform", "http://242.sinotrack.com") + "/APP/";

    //AUTH
    public static String API_URL_AUTH_POST_LOGIN = API_BASE_URL + "authcontroller/sigin";
    public static String API_URL_AUTH_POST_REFRESHTOKEN = API_BASE_URL + "auth/refreshtoken";

    //GETS
    public static String API_URL_AUTH_GET_VALIDAUSER = API_BASE_URL + "usuariocontroller/validateuser";

    //DISPOSITIVO
    public static String API_URL_DISPOSITIVO_GET_LISTA = API_BASE_URL + "dispositivoscontroller/search";
    public static String API_URL_DISPOSITIVO_GET_HISTORYCMD = API_BASE_URL + "dispositivoscontroller/historycmd";
    public static String API_URL_DISPOSITIVO_POST_SENDCMD = API_BASE_URL + "dispositivoscontroller/sendonoff";
    public static String API_URL_DISPOSITIVO_POST_SENDCMD_LOCAL = API_BASE_URL + "dispositivoscontroller/sendonofflocal";
    /**
     * The three tracker endpoints use the second and third bases. They can therefore point to a
     * different host than the REST endpoints above.
     */
    public static String API_URL_DISPOSITIVO_TRACKEROLD = API_BASE_OLD + "MobileServiceXXXX.php";
    public static String API_URL_DISPOSITIVO_HISTORYOLD = API_BASE_OLD + "draw.php";
    public static String API_URL_DISPOSITIVO_TRACKERNEW = API_BASE_NEW + "AppJson.asp";
}
