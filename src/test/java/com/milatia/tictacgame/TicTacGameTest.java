/*
 * Tests the board model directly, without Android. board builds a position from a string, one char
 * per cell with a space for empty. The tests check line detection and the saved a1..a3, tie versus
 * play on, and the computer's order of win, block and free cell.
 */
package com.milatia.tictacgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TicTacGameTest {
	/** A full board with no line: X0X / X00 / 0XX. */
	private static final String TIE = "X0XX000XX";

	private static TicTacGame board(String cells) {
		TicTacGame game = new TicTacGame();
		for (int i = 0; i < cells.length(); i++) {
			if (cells.charAt(i) != ' ') {
				game.setMove(cells.charAt(i), i);
			}
		}
		return game;
	}

	@Test
	public void findsARowAColumnAndADiagonalForEachPlayer() {
		int[][] lines = { { 3, 4, 5 }, { 1, 4, 7 }, { 2, 4, 6 } };
		for (int[] line : lines) {
			for (char player : new char[] { 'X', '0' }) {
				TicTacGame game = new TicTacGame();
				for (int cell : line) {
					game.setMove(player, cell);
				}
				// A single opposing mark at 0 mixes the position without touching any of the three
				// tested lines.
				game.setMove(player == 'X' ? '0' : 'X', 0);
				assertEquals(player == 'X' ? 2 : 3, game.checkForWinner());
				assertArrayEquals(line, new int[] { TicTacGame.a1, TicTacGame.a2, TicTacGame.a3 });
			}
		}
	}

	@Test
	public void aFullBoardWithoutALineIsATieAndFreeCellsPlayOn() {
		assertEquals(1, board(TIE).checkForWinner());
		assertEquals(0, board(TIE.substring(0, 8)).checkForWinner());
		TicTacGame cleared = board("XXX");
		cleared.clearBoard();
		assertEquals(0, cleared.checkForWinner());
	}

	@Test
	public void computerWinsBeforeItBlocksAndBlocksBeforeChance() {
		// In XX 00 both sides have two in a row, and '0' takes 5 to win rather than blocking at 2.
		assertEquals(5, board("XX 00").getComputerMove());
		assertEquals(2, board("XX  0").getComputerMove());
	}

	@Test
	public void computerOnlyNamesAFreeCell() {
		for (int free = 0; free < TicTacGame.getBOARD_SIZE(); free++) {
			// Each pass leaves exactly one cell free, so whether by win, block or random retries
			// the move must be that cell.
			String cells = TIE.substring(0, free) + " " + TIE.substring(free + 1);
			assertEquals(free, board(cells).getComputerMove());
		}
	}
}
