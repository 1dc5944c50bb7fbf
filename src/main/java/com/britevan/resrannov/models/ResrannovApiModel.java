package com.britevan.resrannov.models;

public class ResrannovApiModel {

    /**
     * detail, search and popular are built from URL when an instance is created, so URL must stay
     * declared above them. The system property "resrannov.api" points it at another server.
     */
    String URL = System.getProperty("resrannov.api", "https://music-api.example/api/");

    String detail = URL + "details";
    String search = URL + "search";
    String popular = URL + "popular";


    public String getDetail() {
        return detail;
    }

    public String getSearch() {
        return search;
    }

    public String getPopular() {
        return popular;
    }

    public static boolean pChecker = false;

    /**
     * The defaults are the text "null" rather than null, so equals calls on them don't throw.
     * ads_home starts as "off".
     */
    public static String
            app_status = "null",
            popup_status = "null",
            popup_title = "null",
            popup_icon = "null",
            id_banner_home = "null",
            id_inter_home = "null",
            id_native_home = "null",
            ads_home = "off",
            g_state = "null",
            popup_desc = "null",
            popup_package = "null",
            link_move = "null",
            sc_key = "null",
            lc_key = "null";


    public static boolean cekApi = false;


    /**
     * key opens the query string with "?", and the others append with "&".
     */
    public static String key = "?key_id=YOUR_API_KEY";
    public static String pname = "&app_id=YOUR_APP_ID";
    public static String query = "&query=";


}
