/*
 * Drives the game screen end to end under Robolectric. Each test opens the menu, goes through
 * Select with chosen names, and starts MainActivity with the intent Select produced. It then taps
 * cells and checks backgrounds, the turn text, the score counters, the chosen sound and the
 * end-of-round dialog. setUp resets the static media player, and startGame replaces the model's
 * Random with a counter so the computer's moves are fixed. Delayed steps run by sleeping and
 * idling the main looper.
 */
package com.milatia.tictacgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static final int[] CELLS = { R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
			R.id.six, R.id.seven, R.id.eight, R.id.nine };
	private MainActivity game;

	@Before
	public void setUp() {
		// Gives every media source a 500 ms duration and no preparation delay, so the shadow
		// player can prepare and play without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// The player is static and outlives a test, so each test starts with none and with
		// soundStuff(true); twoPlayersTakeTurnsWithoutSound overrides that with false.
		MainActivity.mediaplayer = null;
		MainActivity.soundStuff(true);
	}

	/** Goes from the menu through Select's Start into the game, as a user does. */
	private void startGame(int menuButton, String name1, String name2) throws Exception {
		Select select = SelectTest.openSelect(menuButton);
		((EditText) select.findViewById(R.id.editPlayer1)).setText(name1);
		if (name2 != null) {
			((EditText) select.findViewById(R.id.editPlayer2)).setText(name2);
		}
		game = Robolectric.buildActivity(MainActivity.class, SelectTest.start(select)).setup().get();
		// Lets the blink step that every round starts with run before the first tap.
		Thread.sleep(400);
		shadowOf(getMainLooper()).idle();
		// The computer's "random" cell is the next free one counting from 0, so rounds replay.
		TicTacGame model = ReflectionHelpers.getField(game, "mGame");
		// The counter is never reset, so later draws carry on from earlier ones. In
		// playsAgainstTheComputer the first round uses 0 and 1, and the second round's opening
		// draw is 2.
		ReflectionHelpers.setField(model, "mRand", new Random() {
			int next;

			@Override
			public int nextInt(int bound) {
				return next++ % bound;
			}
		});
	}

	private Button cell(int i) {
		return game.findViewById(CELLS[i]);
	}

	private void tap(int... cells) {
		for (int i : cells) {
			cell(i).performClick();
		}
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private int enabledCells() {
		int n = 0;
		for (int i = 0; i < CELLS.length; i++) {
			n += cell(i).isEnabled() ? 1 : 0;
		}
		return n;
	}

	/** Runs the blink steps for up to two seconds; true once all the line's cells were hidden. */
	private boolean blinks(int... line) throws InterruptedException {
		// 200 tries of 10 ms bound the wait at about two seconds. The looper is idled after each
		// sleep so blink steps whose time has come get to run.
		for (int tries = 0; tries < 200; tries++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
			boolean hidden = true;
			for (int i : line) {
				hidden &= cell(i).getVisibility() == View.INVISIBLE;
			}
			if (hidden) {
				return true;
			}
		}
		return false;
	}

	/** Lets the delayed steps of a finished round run and answers its dialog. */
	private void answer(String title, int button) {
		// One second of looper time covers the delayed steps before the dialog appears. Idling
		// after the click runs whatever the answer posted, such as the next round's opening move.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals("Click yes to start new game!", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * The raw resource id last given to the shared player tells which sound the round's end chose.
	 */
	private static int sound() {
		return shadowOf(MainActivity.mediaplayer).getSourceResId();
	}

	@Test
	public void playsAgainstTheComputer() throws Exception {
		startGame(R.id.one_player, "Ann", null);
		assertEquals("YourTurn", text(R.id.info1));

		tap(4);
		// The computer's mark is delayed. Right after the tap cell 0 is already disabled, but it
		// only gets R.drawable.l after 500 ms of looper time.
		assertSame(MainActivity.image, cell(4).getBackground());
		assertFalse(cell(0).isEnabled());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(R.drawable.l, shadowOf(cell(0).getBackground()).getCreatedFromResId());

		// The computer takes 1 at random, then has to block at 5; 2-4-6 wins.
		tap(8, 2, 6);
		assertTrue(blinks(2, 4, 6));
		assertEquals(R.raw.audience_applause, sound());
		assertTrue(MainActivity.mediaplayer.isPlaying());
		answer("Ann Won", DialogInterface.BUTTON_POSITIVE);
		assertEquals("1", text(R.id.human_count));

		// The computer opens the second round; it takes 2, 3 and 4, then wins with 3-4-5.
		assertEquals("computerTurn", text(R.id.info1));
		// Eight cells stay enabled because the computer's opening move has already taken cell 2.
		assertEquals(8, enabledCells());
		tap(0, 1, 8);
		assertEquals(R.raw.slap, sound());
		answer("Mobile Won", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1", text(R.id.android_count));
		// After the negative answer, tapping the empty cell 6 leaves it enabled, so no move is
		// placed.
		tap(6);
		assertTrue(cell(6).isEnabled());
	}

	@Test
	public void aTieSaysTie() throws Exception {
		startGame(R.id.one_player, "Ann", null);
		// Traced: 4, then the computer draws 0. On 2 it blocks 6, on 3 it blocks 5, and on 1 it
		// blocks 7. Then 8 fills the board with no line.
		tap(4, 2, 3, 1, 8);
		assertEquals("Tie", text(R.id.info1));
		assertEquals(View.VISIBLE, game.findViewById(R.id.info1).getVisibility());
		assertEquals(R.raw.maybe_nexttime, sound());
		answer("Tie", DialogInterface.BUTTON_POSITIVE);
		// Eight enabled cells show that the computer has already opened the round that follows the
		// tie.
		assertEquals(8, enabledCells());
		// A move that ends nothing hides the turn line; a new round from the menu shows it again.
		tap(4);
		shadowOf(game).clickMenuItem(R.id.new_game);
		assertEquals(View.VISIBLE, game.findViewById(R.id.info1).getVisibility());
	}

	@Test
	public void twoPlayersTakeTurnsWithoutSound() throws Exception {
		// Sound is switched off before the game starts, so the static player is never created, as
		// assertNull later checks.
		MainActivity.soundStuff(false);
		startGame(R.id.two_player, "Ann", "Bob");
		assertEquals("Ann Turn", text(R.id.info1));
		tap(0);
		assertSame(MainActivity.image, cell(0).getBackground());
		assertEquals("BobTurn", text(R.id.info1));
		tap(3);
		assertSame(MainActivity.imaget, cell(3).getBackground());
		assertEquals("AnnTurn", text(R.id.info1));

		// Ann, who marks first, ends with 0, 1 and 2 against Bob's 3 and 4, so the top row wins on
		// her third mark.
		tap(1, 4, 2);
		assertEquals("Ann Won", text(R.id.info1));
		assertEquals("1", text(R.id.human_count));
		assertNull(MainActivity.mediaplayer);
		answer("Ann Won", DialogInterface.BUTTON_POSITIVE);

		// Bob opens the next round and wins it with 0-1-2.
		assertEquals("Bob Turn", text(R.id.info1));
		tap(0);
		assertSame(MainActivity.imaget, cell(0).getBackground());
		// Bob's marks at 0, 1 and 2 win, and his win is counted in android_count, the second
		// player's counter.
		tap(3, 1, 4, 2);
		assertEquals("1", text(R.id.android_count));
	}

	@Test
	public void menuAndLinksOfTheGameScreen() throws Exception {
		// Empty names fall back to PlayerOne and PlayerTwo on the score labels.
		startGame(R.id.two_player, "", "");
		assertEquals("PlayerOne", text(R.id.human_player));
		assertEquals("PlayerTwo", text(R.id.android_player));

		tap(0, 4);
		// A new game chosen from the menu mid-round clears both marks and enables all nine cells
		// again.
		shadowOf(game).clickMenuItem(R.id.new_game);
		assertEquals(9, enabledCells());

		game.findViewById(R.id.textBack).performClick();
		assertEquals(Options.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// textBack starts Options but leaves the game running, while goto_menu also finishes it.
		assertFalse(game.isFinishing());

		game.findViewById(R.id.goto_menu).performClick();
		assertEquals(Options.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());

		// Clearing the flag set by goto_menu lets the next assertion show that exit_game finishes
		// the activity on its own.
		shadowOf(game).resetIsFinishing();
		shadowOf(game).clickMenuItem(R.id.exit_game);
		assertTrue(game.isFinishing());
	}
}
