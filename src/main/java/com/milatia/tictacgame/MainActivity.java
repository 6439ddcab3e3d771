/*
 * Runs a nine-cell tic-tac-toe round on screen, either one player against a computer opponent or
 * two players sharing the device, as chosen by the gameType extra. onCreate binds the nine buttons
 * and the name labels, then startNewGame clears the TicTacGame board and gives each button a
 * ButtonClickListener. Each click goes through setMove, which records the mark in mGame and paints
 * the button, and then through checkForWinner: 0 keeps play going, 1 is a tie, 2 credits name1 and
 * 3 credits name2. A result shows a banner, an optional sound and a score change, and a second
 * later a dialog whose Yes starts the next round; blinkText flashes three buttons while isBlink is
 * set.
 */
package com.milatia.tictacgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends Activity {
	/**
	 * Kept as a field so the anonymous Runnables below can build AlertDialogs, because inside them
	 * `this` refers to the Runnable rather than the activity.
	 */
	final Context context = this;
	/**
	 * Indexed by board location, so mBoardButtons[i] is the view for cell i that mGame.setMove and
	 * getComputerMove use.
	 */
	private Button mBoardButtons[];
	private TextView info;
	private TextView mPlayerOneCount, androidPlayer;
	private TextView mPlayerTwoCount, human;
	private Button goToMenu;
	/**
	 * Scores live only in this activity instance and carry over between rounds, because
	 * startNewGame never resets them.
	 */
	private int mPlayerOneCounter = 0;
	private int mPlayerTwoCounter = 0;
	private TicTacGame mGame;
	/**
	 * Read and then flipped by each startNewGame call, so it says who opens the next round rather
	 * than the current one.
	 */
	private boolean mPlayerOneFirst = true;
	private boolean mIsSinglePlayer = false;
	/**
	 * In two-player mode it decides whether a click places 'X' (name1) or '0' (name2). The winner
	 * == 0 branches flip it after each move.
	 */
	private boolean mIsPlayerOneTurn = true;
	/**
	 * Set as soon as a result is known, so ButtonClickListener ignores clicks until startNewGame
	 * clears it.
	 */
	private boolean mGameOver = false;
	/**
	 * Static, so the sound setting from soundStuff applies to every instance. mediaplayer holds
	 * only the most recently started clip.
	 */
	public static MediaPlayer mediaplayer;
	public static boolean sounds = true;
	/**
	 * When image is non-null it replaces the default drawable for 'X'; imaget does the same for
	 * '0', but only in two-player mode.
	 */
	protected static Drawable image;
	protected static Drawable imaget;
	String name1, name2;
	/**
	 * Polled by the Runnable that blinkText posts: while it is true the blinking keeps
	 * rescheduling itself, and once it is false the three buttons are made visible again.
	 */
	private boolean isBlink = false;
	int count = 0;
	int one = 0;
	int two = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		System.out.println("enter mainactivity");
		// Sets the default font before setContentView inflates the layout, so the views in
		// game.xml pick it up through the wrapped context from attachBaseContext.
		CalligraphyConfig.initDefault("font/Lato-Italic.ttf", R.attr.fontPath);
		setContentView(R.layout.game);
		// A missing extra defaults to false, which starts two-player mode.
		boolean isSingle = getIntent().getBooleanExtra("gameType", false);
		System.out.println(isSingle);
		System.out.println(isSingle);
		// Exactly nine buttons are bound below, so the board size from TicTacGame has to be at
		// least nine for these indices to fit.
		mBoardButtons = new Button[TicTacGame.getBOARD_SIZE()];
		mBoardButtons[0] = findViewById(R.id.one);
		mBoardButtons[1] = findViewById(R.id.two);
		mBoardButtons[2] = findViewById(R.id.three);
		mBoardButtons[3] = findViewById(R.id.four);
		mBoardButtons[4] = findViewById(R.id.five);
		mBoardButtons[5] = findViewById(R.id.six);
		mBoardButtons[6] = findViewById(R.id.seven);
		mBoardButtons[7] = findViewById(R.id.eight);
		mBoardButtons[8] = findViewById(R.id.nine);
		info = findViewById(R.id.info1);
		mPlayerOneCount = findViewById(R.id.human_count);
		mPlayerTwoCount = findViewById(R.id.android_count);
		human = findViewById(R.id.human_player);
		androidPlayer = findViewById(R.id.android_player);
		goToMenu = findViewById(R.id.goto_menu);

		// Opens Options without finishing this activity, unlike goToMenu below, which calls
		// finish() so the game screen is not kept on the back stack.
		TextView textBack = findViewById(R.id.textBack);
		textBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intentBack = new Intent(MainActivity.this, Options.class);
				startActivity(intentBack);
				
			}
		});

		info.setTextColor(Color.BLACK);
		human.setTextColor(Color.BLACK);
		androidPlayer.setTextColor(Color.BLACK);

		// The launching Intent has to carry both name extras. An empty string, compared
		// case-insensitively, is replaced by the default label.
		name1 = getIntent().getExtras().getString("name1");
		if (name1.equalsIgnoreCase("")) {
			name1 = "PlayerOne";
		}
		human.setText(name1);

		name2 = getIntent().getExtras().getString("name2");
		if (name2.equalsIgnoreCase("")) {
			name2 = "PlayerTwo";
		}

		androidPlayer.setText(name2);

		goToMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, Options.class);
				startActivity(intent);
				finish();
			}
		});

		mPlayerOneCount.setText(Integer.toString(mPlayerOneCounter));

		mPlayerTwoCount.setText(Integer.toString(mPlayerTwoCounter));

		// mGame has to exist before startNewGame, because startNewGame calls clearBoard and may
		// ask it for the computer's opening move.
		mGame = new TicTacGame();
		startNewGame(isSingle);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets Calligraphy apply the configured font to views inflated
		// for this activity.
		super.attachBaseContext(new CalligraphyContextWrapper(newBase));
	}

	/**
	 * Resets the board for a new round. It stops any blinking, clears mGame, re-enables all
	 * buttons with fresh listeners and empty backgrounds, and decides who opens from
	 * mPlayerOneFirst. Scores and names are left untouched.
	 */
	private void startNewGame(boolean isSingle) {
		// Clearing isBlink and then calling blinkText restores the visibility of the three flashed
		// buttons about 200 ms later, in case the last round ended mid-blink.
		isBlink = false;
		blinkText();
		mIsSinglePlayer = isSingle;
		info.setVisibility(View.VISIBLE);
		System.out.println("misSInglePlayer" + mIsSinglePlayer);
		mGame.clearBoard();
		for (int i = 0; i < mBoardButtons.length; i++) {
			mBoardButtons[i].setEnabled(true);
			mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
			mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(
					R.drawable.empty));

		}

		if (mIsSinglePlayer) {
			System.out.println(" game mode oneplayer ");
			// mPlayerOneFirst flips on every call, so the opening move alternates between rounds.
			// Example: round 1 the human opens, round 2 the computer places '0' first.
			if (mPlayerOneFirst) {
				System.out.println("humanturn");
				info.setText("YourTurn");
				mPlayerOneFirst = false;
			} else {
				System.out.println("computerturn");
				info.setText("computerTurn");
				int move = mGame.getComputerMove();
				System.out.println("" + move);

				// When the computer opens, its '0' is placed before any click, so the human's
				// first tap answers it.
				setMove('0', move);

				mPlayerOneFirst = true;
			}
		} else {
			System.out.println(" game mode two player ");
			human.setText(name1);
			androidPlayer.setText(name2);
			mPlayerOneCount.setText(Integer.toString(mPlayerOneCounter));
			mPlayerTwoCount.setText(Integer.toString(mPlayerTwoCounter));
			// The current value sets this round's turn before it is flipped. Example: round 1 has
			// mPlayerOneFirst true, so name1 opens; round 2 reads false, so name2 opens.
			mIsPlayerOneTurn = mPlayerOneFirst;
			if (mPlayerOneFirst) {
				info.setText(name1 + " " + "Turn");
				mPlayerOneFirst = false;
			} else {
				info.setText(name2 + " " + "Turn");
				mPlayerOneFirst = true;
			}
		}
		// Cleared last, so the board only accepts clicks after it has been fully reset.
		mGameOver = false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	@SuppressLint("NewApi")
	public boolean onOptionsItemSelected(MenuItem item) {

		// New game keeps the current mode. Exit closes every activity in this task through
		// finishAffinity.
		switch (item.getItemId()) {

		case R.id.new_game:
			isBlink = false;
			startNewGame(mIsSinglePlayer);
			break;

		case R.id.exit_game:

			finishAffinity();

			break;
		}
		// Returns false whichever item is chosen, even after handling it.
		return false;

	}

	@SuppressLint("NewApi")
	private void setMove(char player, final int location) {
		mGame.setMove(player, location);
		mBoardButtons[location].setEnabled(false);
		if (player == 'X') {
			System.out.println("fruite");
			if (image != null) {
				mBoardButtons[location].setBackground(image);
			} else {

				mBoardButtons[location].setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.f));
			}

		} else {

			if (mIsSinglePlayer) {
				// In single-player mode the computer's mark is painted 500 ms later, but the board
				// and the disabled state are updated at once, so checkForWinner already sees the
				// move.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						System.out.println("leaf");
						mBoardButtons[location].setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.l));
					}
				}, 500);
			} else {
				if (imaget != null) {
					mBoardButtons[location].setBackground(imaget);
				} else {
					mBoardButtons[location].setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.l));
				}

			}
		}
	}

	/**
	 * Static switch read before each result sound. It can be called without an instance.
	 */
	public static void soundStuff(boolean enabled) {
		sounds = enabled;
	}

	/**
	 * Bound to one board index per button. In single-player mode a single click plays the human's
	 * 'X' and, if no result follows, the computer's '0' right away.
	 */
	private class ButtonClickListener implements View.OnClickListener {
		int location;

		public ButtonClickListener(int location) {
			this.location = location;
		}

		@Override
		public void onClick(View v) {
			// Clicks after a result are ignored until startNewGame resets mGameOver.
			if (!mGameOver) {
				if (mIsSinglePlayer) {
					// The computer only moves while checkForWinner returns 0, and the result is
					// then checked again, so one click can end the round with either side's move.
					setMove('X', location);
					info.setVisibility(View.VISIBLE);
					int winner = mGame.checkForWinner();
					if (winner == 0) {
						info.setText("computerturn");

						int move = mGame.getComputerMove();

						setMove('0', move);
						winner = mGame.checkForWinner();

					}

					// With no result yet, the label is hidden either way, and mIsPlayerOneTurn
					// flips on each click even though single-player turns do not depend on it.
					if (winner == 0) {
						if (mIsPlayerOneTurn) {
							info.setText("computerturn");
							info.setVisibility(View.INVISIBLE);
							mIsPlayerOneTurn = false;
						} else {
							info.setVisibility(View.INVISIBLE);
							info.setText("humanturn");
							mIsPlayerOneTurn = true;
						}

					} else if (winner == 1) {
						// A new MediaPlayer is created for every result while sounds is on, and
						// the field is overwritten each time.
						if (sounds) {
							mediaplayer = MediaPlayer
									.create(getApplicationContext(),
											R.raw.maybe_nexttime);
							mediaplayer.start();
						}

						// Slides the banner 480 pixels to the right over 5 seconds.
						Animation a = new TranslateAnimation(0, 480, 0, 0);
						System.out.println("enter");

						a.setDuration(5000);
						a.setRepeatMode(Animation.RESTART);
						info.startAnimation(a);

						info.setText("Tie");
						mGameOver = true;
						// The dialog opens 1000 ms after the result. Yes restarts in the same
						// mode; No only closes the dialog, leaving mGameOver true so the board
						// stays locked until New game is chosen from the menu.
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {

								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

								alertDialogBuilder.setTitle("Tie");

								alertDialogBuilder
										.setMessage("Click yes to start new game!")
										.setCancelable(false)
										.setPositiveButton("Yes",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {

														startNewGame(mIsSinglePlayer);
													}
												})
										.setNegativeButton("No",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});

								AlertDialog alertDialog = alertDialogBuilder
										.create();

								alertDialog.show();
							}
						}, 1000);
					} else if (winner == 2) {
						System.out.println("locationYou"+TicTacGame.a1);
						System.out.println("locationYou"+TicTacGame.a2);
						System.out.println("locationYou"+TicTacGame.a3);
						
						// mGameOver is set at once to block further clicks, while the banner and
						// score wait 500 ms in the Runnable below.
						isBlink = true;
						mGameOver = true;
						blinkText();
						Handler handler1 = new Handler();
						// The banner and score update 500 ms after the win. The dialog
						// follows at 1000 ms, so it opens after the score changes.
						handler1.postDelayed(new Runnable() {
							public void run() {
								Animation a = new TranslateAnimation(0, 480, 0, 0);
								a.setDuration(5000);
								a.setRepeatMode(Animation.RESTART);
								info.startAnimation(a);
								info.setText(name1 + " " + "Won");
								mPlayerOneCounter = mPlayerOneCounter + 1;
								mPlayerOneCount.setText(Integer
										.toString(mPlayerOneCounter));

								mGameOver = true;
							}
						}, 500);
						if (sounds) {
							mediaplayer = MediaPlayer.create(
									getApplicationContext(),
									R.raw.audience_applause);
							mediaplayer.start();
						}
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {

								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

								alertDialogBuilder.setTitle(name1
										+ " "
										+ "Won");

								alertDialogBuilder
										.setMessage("Click yes to start new game!")
										.setCancelable(false)
										.setPositiveButton("Yes",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														startNewGame(mIsSinglePlayer);
													}
												})
										.setNegativeButton("No",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});

								AlertDialog alertDialog = alertDialogBuilder
										.create();

								alertDialog.show();
							}
						}, 1000);

					} else if (winner == 3) {

						// A result of 3 in single-player mode credits name2 and plays a different
						// sound. Here the sound starts before the delayed banner and score update
						// are posted.
						isBlink = true;
						mGameOver = true;
						blinkText();
						if (sounds) {
							mediaplayer = MediaPlayer.create(
									getApplicationContext(), R.raw.slap);
							mediaplayer.start();
						}
						Handler handler1 = new Handler();
						handler1.postDelayed(new Runnable() {
							public void run() {
								Animation a = new TranslateAnimation(0, 480, 0, 0);

								a.setDuration(5000);
								a.setRepeatMode(Animation.RESTART);
								info.startAnimation(a);
								info.setText(name2 + " " + "Won");
								mPlayerTwoCounter = mPlayerTwoCounter + 1;

								mPlayerTwoCount.setText(Integer
										.toString(mPlayerTwoCounter));

								mGameOver = true;

							}
						}, 500);

						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {

								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

								alertDialogBuilder.setTitle(name2
										+ " "
										+ "Won");

								alertDialogBuilder
										.setMessage("Click yes to start new game!")
										.setCancelable(false)
										.setPositiveButton("Yes",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														// Stops the blinking before the board is reset.
														// startNewGame does the same again itself.
														isBlink = false;
														blinkText();
														startNewGame(mIsSinglePlayer);
													}
												})
										.setNegativeButton("No",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});
								AlertDialog alertDialog = alertDialogBuilder
										.create();
								alertDialog.show();
							}
						}, 1000);
					}

				} else {
					// In two-player mode the shared turn flag decides the mark, and no computer
					// move follows.
					System.out.println("enter twopersons game");

					if (mIsPlayerOneTurn)
						setMove('X', location);
					else
						setMove('0', location);
					int winner = mGame.checkForWinner();

					// Turn labels here join the name and "Turn" with no space, unlike the opening
					// label in startNewGame.
					if (winner == 0) {
						if (mIsPlayerOneTurn) {
							info.setText(name2 + "" + "Turn");
							mIsPlayerOneTurn = false;
						} else {
							info.setText(name1 + "" + "Turn");
							mIsPlayerOneTurn = true;
						}

					} else if (winner == 1) {

						Animation a = new TranslateAnimation(0, 480, 0, 0);

						a.setRepeatMode(Animation.RESTART);
						info.startAnimation(a);
						info.setText("Tie");
						mGameOver = true;
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {

								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

								alertDialogBuilder.setTitle("Tie");

								alertDialogBuilder
										.setMessage("Click yes to start new game!")
										.setCancelable(false)
										.setPositiveButton("Yes",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {

														startNewGame(mIsSinglePlayer);
													}
												})
										.setNegativeButton("No",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});

								AlertDialog alertDialog = alertDialogBuilder
										.create();

								alertDialog.show();
							}
						}, 1000);
					} else if (winner == 2) {
						// In two-player mode the banner, score and mGameOver change immediately,
						// and only the dialog is delayed by 1000 ms.
						isBlink = true;
						blinkText();
						Animation a = new TranslateAnimation(0, 480, 0, 0);
						a.setDuration(5000);
						a.setRepeatMode(Animation.RESTART);
						info.startAnimation(a);
						info.setText(name1 + " " + "Won");
						mPlayerOneCounter = mPlayerOneCounter + 1;
						mPlayerOneCount.setText(Integer
								.toString(mPlayerOneCounter));

						mGameOver = true;
						if (sounds) {
							mediaplayer = MediaPlayer.create(
									getApplicationContext(),
									R.raw.audience_applause);
							mediaplayer.start();
						}
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {

								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

								alertDialogBuilder.setTitle(name1
										+ " "
										+ "Won");

								alertDialogBuilder
										.setMessage("Click yes to start new game!")
										.setCancelable(false)
										.setPositiveButton("Yes",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														// startNewGame clears isBlink as well, so the
														// blinking stops whichever path resets the round.
														isBlink = false;
														startNewGame(mIsSinglePlayer);
													}
												})
										.setNegativeButton("No",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});

								AlertDialog alertDialog = alertDialogBuilder
										.create();

								alertDialog.show();
							}
						}, 1000);
					} else if (winner == 3) {
						isBlink = true;
						blinkText();
						Animation a = new TranslateAnimation(0, 480, 0, 0);
						a.setDuration(5000);
						a.setRepeatMode(Animation.RESTART);
						info.startAnimation(a);
						info.setText(name2 + " " + "Won");
						mPlayerTwoCounter = mPlayerTwoCounter + 1;
						mPlayerTwoCount.setText(Integer
								.toString(mPlayerTwoCounter));
						mGameOver = true;
						if (sounds) {
							mediaplayer = MediaPlayer.create(
									getApplicationContext(),
									R.raw.audience_applause);
							mediaplayer.start();
						}
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {

								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

								alertDialogBuilder.setTitle(name2
										+ " "
										+ "Won");

								alertDialogBuilder
										.setMessage("Click yes to start new game!")
										.setCancelable(false)
										.setPositiveButton("Yes",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														isBlink = false;
														startNewGame(mIsSinglePlayer);
													}
												})
										.setNegativeButton("No",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});

								AlertDialog alertDialog = alertDialogBuilder
										.create();

								alertDialog.show();
							}
						}, 1000);
					}
				}
			}
		}

	}

	// Toggles the winning line's buttons every 200 ms while isBlink is set,
	// otherwise makes them visible again.
	private void blinkText() {
		// The Handler is created on the calling thread, so it must be called from the UI thread.
		// The background thread only sleeps 200 ms, and all view changes run through handler.post
		// back on that thread.
		final Handler handler = new Handler();
		new Thread(new Runnable() {

			@Override
			public void run() {
				int timeToBlink = 200;
				try {
					Thread.sleep(timeToBlink);
				} catch (Exception e) {
				}
				handler.post(new Runnable() {

					@Override
					public void run() {
						// Flips all three buttons together: if all are visible they are hidden,
						// otherwise all are shown. Example: at 200 ms they vanish, at 400 ms they
						// reappear, and so on until isBlink is cleared.
						if (isBlink) {
							if (mBoardButtons[TicTacGame.a1].getVisibility() == View.VISIBLE
									&& mBoardButtons[TicTacGame.a2].getVisibility() == View.VISIBLE
									&& mBoardButtons[TicTacGame.a3].getVisibility() == View.VISIBLE) {
								mBoardButtons[TicTacGame.a1].setVisibility(View.INVISIBLE);
								mBoardButtons[TicTacGame.a2].setVisibility(View.INVISIBLE);
								mBoardButtons[TicTacGame.a3].setVisibility(View.INVISIBLE);
							} else {
								mBoardButtons[TicTacGame.a1].setVisibility(View.VISIBLE);
								mBoardButtons[TicTacGame.a2].setVisibility(View.VISIBLE);
								mBoardButtons[TicTacGame.a3].setVisibility(View.VISIBLE);
							}
							// Each toggle calls blinkText again, starting a new sleeping thread,
							// so the blinking continues as a chain of 200 ms steps instead of a
							// loop.
							blinkText();
						} else {
							mBoardButtons[TicTacGame.a1].setVisibility(View.VISIBLE);
							mBoardButtons[TicTacGame.a2].setVisibility(View.VISIBLE);
							mBoardButtons[TicTacGame.a3].setVisibility(View.VISIBLE);
						}
					}
				});
			}
		}).start();
	}

}
