/*
 * Defaults are empty strings and false: no ad units, not suspended, no replacement app.
 */
package com.brideza.yacinetv.yakoubtv;

/**
 * The remote settings JSON, read by Gson; a key missing from the JSON keeps its default.
 */
public class Controls {
    public String ironsource_key = "";
    public String yandex_native = "";
    public String yandex_open = "";
    // true when this app is withdrawn in favour of new_app
    public boolean suspend = false;
    public String new_app = "";
}
