/*
 * Covers the screen between the menu and the game, with three helpers that GameTest reuses.
 * openSelect taps a menu button and builds Select from the intent that tap produced. pick moves a
 * spinner and idles so its selection handling runs. start taps Start and returns the intent aimed
 * at MainActivity. The tests check that one-player mode fixes the second name to Mobile and
 * disables its field, that spinner choices set the shared image and imaget drawables, and that
 * names and gameType travel in the intent.
 */
package com.milatia.tictacgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {

	/** Taps a game button on the menu and opens the screen that it starts. */
	static Select openSelect(int button) throws Exception {
		Activity menu = MenuTest.launch();
		menu.findViewById(button).performClick();
		// The intent is only recorded, not acted on, so Select is built from it here by hand.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Select.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Select.class, intent).setup().get();
	}

	static void pick(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		// Idling runs what the selection change posted, so the chosen image can be read straight
		// after.
		shadowOf(getMainLooper()).idle();
	}

	static Intent start(Activity select) {
		select.findViewById(R.id.start).performClick();
		Intent intent = shadowOf(select).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void setsUpAGameAgainstTheComputer() throws Exception {
		Select select = openSelect(R.id.one_player);
		assertEquals("OnePlayer", ((TextView) select.findViewById(R.id.game_title)).getText().toString());
		EditText two = select.findViewById(R.id.editPlayer2);
		assertEquals("Mobile", two.getText().toString());
		assertFalse(two.isEnabled());

		pick(select, R.id.selectspinner, 2);
		// Position 2 of the first spinner gives image2. In the two-player test, position 1 gives
		// image1 and position 4 of the second spinner gives image_4.
		assertEquals(R.drawable.image2, shadowOf(MainActivity.image).getCreatedFromResId());

		((EditText) select.findViewById(R.id.editPlayer1)).setText("Ann");
		Intent game = start(select);
		// gameType is true for one player. The default passed is the opposite value, so a missing
		// extra fails the assertion.
		assertTrue(game.getBooleanExtra("gameType", false));
		assertEquals("Ann", game.getStringExtra("name1"));
		assertEquals("Mobile", game.getStringExtra("name2"));

		select.findViewById(R.id.selectback).performClick();
		assertEquals(Options.class.getName(),
				shadowOf(select).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void setsUpATwoPlayerGame() throws Exception {
		Select select = openSelect(R.id.two_player);
		assertEquals("TwoPlayer", ((TextView) select.findViewById(R.id.game_title)).getText().toString());
		assertTrue(select.findViewById(R.id.editPlayer2).isEnabled());

		pick(select, R.id.selectspinner, 1);
		pick(select, R.id.selectspinner2, 4);
		assertEquals(R.drawable.image1, shadowOf(MainActivity.image).getCreatedFromResId());
		assertEquals(R.drawable.image_4, shadowOf(MainActivity.imaget).getCreatedFromResId());

		((EditText) select.findViewById(R.id.editPlayer2)).setText("Bob");
		Intent game = start(select);
		assertFalse(game.getBooleanExtra("gameType", true));
		assertEquals("Bob", game.getStringExtra("name2"));
	}
}
