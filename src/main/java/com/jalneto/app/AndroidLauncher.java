package com.jalneto.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Hosts the libGDX view between two banner ads and carries out ActionResolver requests from the
 * game.
 */
public class AndroidLauncher extends AndroidApplication implements ActionResolver {


//---------------- Permission -----------------------

	private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
	private static final int WRITE_REQUEST_CODE = 11;
	private static final String TAG = "Contacts";
//----------------------------------------------------
    protected AdView adView;
	protected AdView adViewBottom;

//----------------------------------------------------

	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Advertising

		RelativeLayout layout = new RelativeLayout(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Passing this activity gives the game its ActionResolver, so game code can reach
		// contacts, files and toasts.
		View gameView = initializeForView(new jalneto(this), config);

		//add our GDX game view...
		layout.addView(gameView);

		//Setup the ad view, using AdMob Banner sizes and the our AdMob Ad Unit ID
		adView = new AdView(this);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				super.onAdLoaded();
			}
		});
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		//Create an ad request
		AdRequest.Builder builder = new AdRequest.Builder();

		//Create the layout parameters for our AdView
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(AdView.LayoutParams.WRAP_CONTENT,AdView.LayoutParams.WRAP_CONTENT);

		//Add this ad to the top of the layout and load it
		layout.addView(adView, adParams);
		adView.loadAd(builder.build());

//----------------------- second ad
		adViewBottom = new AdView(this);
		adViewBottom.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				super.onAdLoaded();
			}
		});
		adViewBottom.setAdSize(AdSize.SMART_BANNER);
		adViewBottom.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

		//Create an ad request
		AdRequest.Builder builderBottom = new AdRequest.Builder();

		//Create the layout parameters for our AdView

		RelativeLayout.LayoutParams adParamsBottom = new RelativeLayout.LayoutParams(AdView.LayoutParams.WRAP_CONTENT,AdView.LayoutParams.WRAP_CONTENT);
		// Only this banner gets a layout rule, so it sits at the bottom; the first banner has none
		// and is placed at the top left over the game view.
		adParamsBottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		//Add this ad to the bottom of the layout and load it
		layout.addView(adViewBottom, adParamsBottom);
		adViewBottom.loadAd(builderBottom.build());

//------------------- end second ad

		setContentView(layout);

		//------------------ Permission



		if (Build.VERSION.SDK_INT >= 23) {
			// Runtime permission requests exist only from API 23; earlier versions grant
			// permissions at install.
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				// Only one request can be pending, so the contacts permissions are asked for with this one.
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, WRITE_REQUEST_CODE);
				return;
			}
		}

		//----- second permission contact

		int hasWriteContactsPermission = 0;
		if (Build.VERSION.SDK_INT >= 23) {
			hasWriteContactsPermission = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);
		}
		if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
			if (Build.VERSION.SDK_INT >= 23) {
				requestPermissions(new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
						REQUEST_CODE_ASK_PERMISSIONS);
			}
		}

		//-------- end -- permission
	}



//------- Open File -------------



	public void open_file(){
		String filename = "PNG_Number.vcf";
		// The file that jalneto.ACTION() wrote, in the app's external files folder.
		File file = Gdx.files.external(filename).file();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "text/vcard");
		// NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		Intent chooser = Intent.createChooser(intent,"Open File");

		try {

			// If no app handles text/vcard, the exception is swallowed and playimport is left
			// unchanged.
			startActivity(chooser);
			jalneto.playimport = true;
		} catch (ActivityNotFoundException e) {
		}
	}

//------------- Delete Contact -----------------

	public void delete_contacts(){

		String name = "PNG Number ";
		int NameCount = 0;
		Constants.MYTEXT_Y = 610;
		// Runs one full contacts scan per name: with range 500 that is "PNG Number 0" through "PNG
		// Number 499". DeleteContacts runs this on its own thread, so the UI stays free meanwhile.
		for(int i = 0;i<Constants.MAX_RANGE;i++){
			// Each call deletes at most one match, so a second contact with the same name remains.
			deleteContact(getContext(),name+(NameCount));
			NameCount++;
			// NameCount is already incremented here, so after "PNG Number 0" is deleted the text
			// reads "PNG Number 1".
			jalneto.MYTEXT = "Please wait few seconds,\neven the app gives\na message, it still works\nDelete: PNG Number "+NameCount;
		}

		// Restores the text position and intro text used before the deletion started.
		Constants.MYTEXT_Y = 335;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(),"All PNG Contacts deleted", Toast.LENGTH_SHORT).show();
			}
		});
		jalneto.MYTEXT = "The App will create Phone Numbers\nin a range which you want. For example\nyou set a range of 100 then the App will\ngenerate 100 Numbers. Enter a\nvalid phone Number before you Start\nwhich is splitted in 3 Block's (A,B,C) \n" +
				"\n"+
				"\u00a9 Alex M.";

		jalneto.playimport = true;
		jalneto.add_buttons = true;
		jalneto.SHOW_RANGE_COUNT = true;

	}

	@Override
	public void ImportContacts() {
	    try {
			// Toasts and activities need the UI thread, so the work is posted there; exceptions
			// from posting are ignored.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					open_file();
				}
			});
		}catch(Exception e){}
	}

	@Override
	public void DeleteContacts() {
		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					delete_contacts();
				}
			}).start();
		}catch(Exception e){}
	}

	@Override
	public void toohighrange() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					Toast.makeText(getApplicationContext(),"Range is limited to "+Constants.MAX_RANGE+" max", Toast.LENGTH_SHORT).show();

				}
			});
		}catch(Exception e){}
	}

	@Override
	public void OPEN_WA() {
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					OPEN_WHATSAPP();

				}
			});
		}catch(Exception e){}
	}


	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		
	}

	public void OPEN_WHATSAPP(){
		// This is null when the package is not installed or has no launcher activity.
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
		if (launchIntent != null) {
			startActivity(launchIntent);//null pointer check in case package name was not found
		}else{
			Toast.makeText(getApplicationContext(),"WhatsApp not installed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Deletes the first contact whose display name equals inputName, ignoring case, and returns
	 * true only then. Any exception is printed and gives false.
	 */
	public static boolean deleteContact(Context ctx, String inputName) {

		Cursor cur = ctx.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		try {
			if (cur.moveToFirst()) {
				do {
					String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

					if (inputName.equalsIgnoreCase(name)) {

						String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
						// A lookup URI deletes the whole aggregate contact, including all of its
						// raw contacts.
						Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);

						ctx.getContentResolver().delete(uri, null, null);
						return true;
					}
				} while (cur.moveToNext());
			}
		}
		catch (Exception e) {
			System.out.println(e.getStackTrace());
		} finally {
			// query may return null, so the cursor is checked before it is closed.
			if (cur != null) {
				cur.close();
			}
		}
		return false;
	}


}
