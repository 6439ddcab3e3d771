/*
 * Keeps the board as nine chars and answers two questions about it. checkForWinner scans the eight
 * lines in LINES and then looks for any empty cell. getComputerMove uses the same lines to pick a
 * cell for '0'. setMove checks neither range nor occupancy, so a chosen cell only counts once it
 * is passed back to setMove. a1, a2 and a3 are static, so every instance shares them.
 */
package com.milatia.tictacgame;

import java.util.Arrays;
import java.util.Random;

/**
 * The 3x3 board, cells 0..8 row by row. 'X' is player one, '0' (zero) the computer or player
 * two.
 */
public class TicTacGame {
	private static final int BOARD_SIZE = 9;
	private static final char EMPTY = ' ';
	private static final int[][] LINES = { { 0, 1, 2 }, { 3, 4, 5 }, { 6, 7, 8 }, { 0, 3, 6 },
			{ 1, 4, 7 }, { 2, 5, 8 }, { 0, 4, 8 }, { 2, 4, 6 } };
	/** The cells of the last winning line found by checkForWinner. */
	public static int a1, a2, a3;
	private final char[] mBoard = new char[BOARD_SIZE];
	private final Random mRand = new Random();

	public TicTacGame() {
		clearBoard();
	}

	public static int getBOARD_SIZE() {
		return BOARD_SIZE;
	}

	public void clearBoard() {
		Arrays.fill(mBoard, EMPTY);
	}

	public void setMove(char player, int location) {
		mBoard[location] = player;
	}

	/**
	 * A free cell for '0', not placed: one that wins, else one that blocks 'X', else a random one.
	 */
	public int getComputerMove() {
		// Winning is tried before blocking, and within each pass the first matching line in LINES
		// order decides.
		int move = lineEnd('0');
		if (move < 0) {
			move = lineEnd('X');
		}
		// At least one cell must be empty, or this loop never ends. With only cell 7 free, for
		// example, it keeps drawing until nextInt yields 7.
		while (move < 0 || mBoard[move] != EMPTY) {
			move = mRand.nextInt(BOARD_SIZE);
		}
		return move;
	}

	// The free cell of a line whose other two cells are player's, or -1.
	private int lineEnd(char player) {
		for (int[] line : LINES) {
			int own = 0, free = -1;
			for (int cell : line) {
				if (mBoard[cell] == player) {
					own++;
				} else if (mBoard[cell] == EMPTY) {
					free = cell;
				}
			}
			// free >= 0 rules out a line whose third cell belongs to the opponent, such as X, X,
			// '0'.
			if (own == 2 && free >= 0) {
				return free;
			}
		}
		return -1;
	}

	/**
	 * 0 play on, 1 tie, 2 'X' has a line, 3 '0' has a line.
	 */
	public int checkForWinner() {
		// Lines are checked before fullness, so a full board that holds a line reports a win, not
		// a tie.
		for (int[] line : LINES) {
			char c = mBoard[line[0]];
			if (c != EMPTY && c == mBoard[line[1]] && c == mBoard[line[2]]) {
				a1 = line[0];
				a2 = line[1];
				a3 = line[2];
				return c == 'X' ? 2 : 3;
			}
		}
		for (char c : mBoard) {
			if (c == EMPTY) {
				return 0;
			}
		}
		return 1;
	}
}
