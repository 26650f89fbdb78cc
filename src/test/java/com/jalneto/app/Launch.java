/*
 * Prints what the first screen holds for a person to read, and asserts nothing. The activity
 * starts, DeviceGL creates the stage, and two more frames run before the static jalneto fields and
 * the stage's actors are read. Every actor is cast to TextButton, and its up drawable is cast to
 * an atlas region whose name is printed. An actor or drawable of any other kind stops the run with
 * a ClassCastException.
 */
package com.jalneto.app;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric, runs a few frames on the device's GL side and prints what the
 * first screen holds. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        DeviceGL device = new DeviceGL(Robolectric.setupActivity(AndroidLauncher.class));
        device.frame();
        device.frame();
        System.out.println("Logo:\n" + jalneto.Logo);
        System.out.println("Info:\n" + jalneto.MYTEXT);
        System.out.println("Number: +" + jalneto.F + " / " + jalneto.S + " / " + jalneto.T);
        System.out.println("Range: " + (jalneto.SHOW_RANGE_COUNT ? jalneto.range : "(hidden)"));
        for (Actor actor : jalneto.stage.getActors()) {
            TextButton button = (TextButton) actor;
            String image = ((TextureAtlas.AtlasRegion) ((TextureRegionDrawable) button.getStyle().up).getRegion()).name;
            System.out.println("Button \"" + button.getText() + "\" [" + image + "] at " + (int) button.getX() + ","
                    + (int) button.getY() + " " + (int) button.getWidth() + "x" + (int) button.getHeight());
        }
    }
}
