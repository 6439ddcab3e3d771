/*
 * Checks the first screen and the sound setting. launch asks the package manager for the launcher
 * intent and builds whichever activity it names, so the tests follow the manifest rather than a
 * fixed class. SelectTest and GameTest also start from launch. The Options dialog's negative
 * button turns MainActivity.sounds off and its positive button turns it back on. Each is checked
 * after the main looper has run the click.
 */
package com.milatia.tictacgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Starts the activity that the manifest names as launcher, as the device's launcher does. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void startsOnTheMenu() throws Exception {
		Activity menu = launch();
		assertTrue(menu instanceof Options);
		assertEquals("One Player", ((Button) menu.findViewById(R.id.one_player)).getText().toString());
		assertEquals("Two Player", ((Button) menu.findViewById(R.id.two_player)).getText().toString());
		assertEquals("Options", ((Button) menu.findViewById(R.id.optins)).getText().toString());
	}

	@Test
	public void soundSettingTurnsSoundOnAndOff() throws Exception {
		Activity menu = launch();
		menu.findViewById(R.id.optins).performClick();
		// The latest dialog is the one the Options button has just shown.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game Sound Setting", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(MainActivity.sounds);

		menu.findViewById(R.id.optins).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(MainActivity.sounds);
	}
}
