/*
 * A fixed 480x800 screen size, plus a mutable shared range limit and text y-position.
 */
package com.jalneto.app;

public class Constants {

    public static final int APP_W = 480;
    public static final int APP_H = 800;
    public static int         MAX_RANGE = 500;
    public static int         MYTEXT_Y = 335;
}
