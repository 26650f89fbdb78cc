// Stand-in for the phone's contacts provider (a host program, not rebuilt here): keeps contacts
// with a display name and a lookup key, lists them for a query, adds one on insert and deletes
// the one that a ContactsContract.Contacts.CONTENT_LOOKUP_URI names. Tests register it for
// ContactsContract.AUTHORITY. Like the provider, it takes calls from any thread, one at a time.
package com.jalneto.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactsProviderStandIn extends ContentProvider {

    /** Display names by lookup key. */
    private final Map<String, String> contacts = new LinkedHashMap<>();
    private int nextKey;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Projection, selection and sort order are ignored here; the contacts provider honors
        // them.
        MatrixCursor cursor = new MatrixCursor(new String[] {Contacts.LOOKUP_KEY, Contacts.DISPLAY_NAME});
        for (Map.Entry<String, String> contact : contacts.entrySet()) {
            cursor.addRow(new Object[] {contact.getKey(), contact.getValue()});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String key = "key" + nextKey++;
        contacts.put(key, values.getAsString(Contacts.DISPLAY_NAME));
        return Uri.withAppendedPath(Contacts.CONTENT_LOOKUP_URI, key);
    }

    /** Deletes the contact of a lookup Uri: contacts/lookup/KEY. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> path = uri.getPathSegments();
        boolean lookup = path.size() == 3 && path.get(1).equals("lookup");
        // Any other Uri deletes nothing, while the real provider also deletes by selection.
        return lookup && contacts.remove(path.get(2)) != null ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
