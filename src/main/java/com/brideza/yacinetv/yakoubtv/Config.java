package com.brideza.yacinetv.yakoubtv;

/**
 * Where the remote settings come from, and the settings once loaded.
 */
public class Config {
    /**
     * The settings host: Splash_Load fetches URL + package name + ".json". Set the real host here;
     * the default is this machine.
     */
    public static String URL = "http://localhost:8080/";

    /**
     * The loaded settings; defaults until Splash_Load has loaded them.
     */
    public static Controls controls = new Controls();
}
