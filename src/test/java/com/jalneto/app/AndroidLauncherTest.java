/*
 * Drives the launcher on Robolectric the way a user would: each test starts the activity and
 * builds a DeviceGL so that libGDX creates its stage. touch() taps stage points, type() answers
 * text dialogs, and frames are advanced by hand. start() first sets the static jalneto fields, so
 * every test begins from the number +49 / 1010 / 10000000 and a range of 3. Results are read back
 * from the stage's actors, the written vCard file, toasts, started intents and
 * ContactsProviderStandIn.
 */
package com.jalneto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job as a user works it: touches on the game view, libGDX's text dialog, frames. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    AndroidLauncher activity;
    DeviceGL device;

    @Before
    public void start() {
        jalneto.F = 49;
        jalneto.S = 1010;
        jalneto.T = 10000000;
        jalneto.range = 3;
        activity = Robolectric.setupActivity(AndroidLauncher.class);
        device = new DeviceGL(activity);
    }

    /** Touches the stage point x, y: down, a frame, up, a frame. */
    void touch(float x, float y) {
        View view = device.graphics.getView();
        // MotionEvent y counts down from the top and the stage's y counts up from the bottom, so y
        // is flipped with APP_H; with APP_H at 800, stage y 390 becomes view y 410.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, Constants.APP_H - y, 0));
        // libGDX queues touch events and hands them to the stage on a frame, so a frame between
        // down and up keeps them as two separate steps.
        device.frame();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, Constants.APP_H - y, 0));
        device.frame();
    }

    /** Answers the text dialog that the last touch opened: the click is handled after a frame, the text at the next. */
    void type(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.frame();
        device.frame();
    }

    void generate() {
        // Generate sits at stage point 240, 390, the same spot that the import button takes once
        // Generate has run.
        touch(240, 390);
    }

    /** Where Generate writes: the app's external files folder. */
    File vcfFile() {
        return new File(activity.getExternalFilesDir(null), "PNG_Number.vcf");
    }

    String vcf() throws Exception {
        return new String(Files.readAllBytes(vcfFile().toPath()));
    }

    void assertMenuShown() {
        // Seven actors make the full menu; after Generate one is left, and while contacts are
        // being deleted there are none.
        assertEquals(7, jalneto.stage.getActors().size);
        assertTrue(jalneto.stage.getActors().contains(Buttons.button_action, true));
        assertTrue(jalneto.stage.getActors().contains(Buttons.button_wa, true));
    }

    @Test
    public void startsWithGameViewBannersAndMenu() {
        // The content view's first child is the launcher's layout, which holds the game view and
        // then two banner AdViews, in that order.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(device.graphics.getView(), layout.getChildAt(0));
        assertTrue(layout.getChildAt(1) instanceof AdView);
        assertTrue(layout.getChildAt(2) instanceof AdView);
        assertMenuShown();
        // One request for all: a second one while the first is pending would be dropped.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void generateWritesNumberedVCardsAndShowsImportButton() throws Exception {
        generate();
        // With range 3 the cards are numbered 0 to 2, and each number is +49 and 1010 followed by
        // T plus the index, e.g. +49101010000002 for the third card.
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            expected.append("BEGIN:VCARD\nVERSION:2.1\nN:;PNG Number ").append(i).append(";;;\nFN:PNG Number ").append(i)
                    .append("\nTEL;CELL:+4910101000000").append(i).append("\nX-GROUP:\nEND:VCARD\n");
        }
        assertEquals(expected.toString(), vcf());
        assertEquals(1, jalneto.stage.getActors().size);
        assertEquals(Buttons.button_open, jalneto.stage.getActors().first());
    }

    @Test
    public void importHandsTheWrittenFileToAViewer() {
        generate();
        // The same point now hits the import button that replaced the menu.
        touch(240, 390);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/vcard", view.getType());
        File file = new File(view.getData().getPath());
        assertEquals(vcfFile(), file);
        assertTrue(file.exists());
        assertMenuShown();
    }

    @Test
    public void deleteRemovesPngContactsOnly() throws Exception {
        // Registered under ContactsContract.AUTHORITY, the provider receives the app's contact
        // queries and deletes.
        ContactsProviderStandIn contacts = Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        // The lowercase "png number 2" is expected to go as well, so the name match ignores case;
        // only Alice must remain.
        for (String name : new String[] {"PNG Number 0", "PNG Number 1", "png number 2", "Alice"}) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
            activity.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
        }
        // Holding the provider's lock blocks its synchronized query and delete, so the delete
        // thread stalls while the touch returns; a toast here would mean the delete had run on the
        // UI thread.
        synchronized (contacts) {
            // The UI thread is free while the contacts are deleted.
            touch(240, 95);
            assertNull(ShadowToast.getLatestToast());
        }
        // The menu comes back when the delete thread ends.
        for (int i = 0; i < 500 && jalneto.stage.getActors().size == 0; i++) {
            Thread.sleep(10);
            device.frame();
        }
        List<String> left = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)) {
            while (cursor.moveToNext()) {
                left.add(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            }
        }
        assertEquals(List.of("Alice"), left);
        assertEquals("All PNG Contacts deleted", ShadowToast.getTextOfLatestToast());
        assertMenuShown();
    }

    @Test
    public void blocksSetTheNumber() throws Exception {
        // The three number blocks sit at y 540 and x 65, 125 and 300; each touch opens a dialog
        // that type() answers.
        touch(65, 540);
        type("7");
        touch(125, 540);
        type("20");
        touch(300, 540);
        type("300");
        assertEquals("+7 / 20 / 300", "+" + jalneto.F + " / " + jalneto.S + " / " + jalneto.T);
        generate();
        // The first card gets +7, then 20, then 300 plus index 0; the trailing \n keeps a longer
        // number from matching.
        assertTrue(vcf().contains("TEL;CELL:+720300\n"));
    }

    @Test
    public void rangeSetsTheCountUpToTheCap() throws Exception {
        // 600 is over the cap, so range is clamped to 500 and a toast says so.
        touch(95, 595);
        type("600");
        assertEquals("Range is limited to 500 max", ShadowToast.getTextOfLatestToast());
        assertEquals(500, jalneto.range);
        touch(95, 595);
        type("50");
        generate();
        // Splitting on BEGIN:VCARD gives one empty leading piece plus one piece per card, so 50
        // cards give 51 pieces, hence the minus one.
        assertEquals(50, vcf().split("BEGIN:VCARD").length - 1);
    }

    @Test
    public void whatsAppOpensOnlyWhenInstalled() {
        touch(410, 150);
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // A launcher activity for com.whatsapp makes the package manager report the app as
        // installed, so the second tap starts its main activity.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        touch(410, 150);
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
