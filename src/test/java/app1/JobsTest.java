/*
 * Each test starts on GameDriver's fresh canvas and moves through the game with press, which holds
 * a key down for one updateScreen and up for the next. It then reads the canvas's fields. Screens
 * are told apart only by the number in goster: the assertions take 5 as the menu, 10 as a running
 * level and 11 as a level's result. Two tests also look outside the canvas: at the record store
 * through best, and at printed output through a swapped System.out.
 */
package app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * One test for each thing the game offers after its start (StartTest): language, sound, menu, play,
 * result, best score, pause, more games.
 */
public class JobsTest extends GameDriver
{
    @Test
    public void theFlagPickedSetsTheLanguageFirstThenSoundScreenLaterMenu()
    {
        // Two FIRE presses pass the logo and the title, and 3 is the flag screen.
        press(FIRE, 2);
        assertEquals(3, c.goster);
        press(RIGHT);
        press(DOWN);
        // The flag reached by RIGHT then DOWN gives dil1 3, and this first pick goes on to sound
        // screen 4.
        press(FIRE);
        assertEquals(3, c.dil1);
        assertEquals(4, c.goster);
        // FIRE on the sound screen reaches the menu, and the menu's row 1 opens the flag screen
        // again.
        press(FIRE);
        press(DOWN);
        press(FIRE);
        assertEquals(3, c.goster);
        press(FIRE);
        // Picked from the menu, the flag gives dil1 0 and returns to menu 5, not to screen 4.
        assertEquals(0, c.dil1);
        assertEquals(5, c.goster);
    }

    @Test
    public void leftTurnsSoundOnRightOffAndMenuFirePlaysSound1() throws Exception
    {
        stopSound();
        press(FIRE, 3);
        press(LEFT);
        assertEquals(1, c.ses);
        press(RIGHT);
        assertEquals(0, c.ses);
        press(LEFT);
        press(FIRE);
        assertEquals(5, c.goster);
        // Cleared so that only the sound asked for by FIRE on menu row 0 is seen, which is 1.
        c.baslat = 0;
        press(FIRE);
        assertEquals(1, c.baslat);
    }

    @Test
    public void menuRowsOpenTheirScreensAndFireComesBack()
    {
        toMenu();
        // Indexed by menu row, so row 3 expects screen 8; entry 0 is never read, since row 0
        // starts play.
        int[] screens = {0, 3, 4, 8, 6, 7, 9};
        for (int row = 1; row <= 6; row++)
        {
            c.ycord = 0;
            press(DOWN, row);
            press(FIRE);
            assertEquals(screens[row], c.goster);
            if (row == 3)
            {
                press(DOWN);
                assertEquals(2, c.ydown);
            }
            press(FIRE);
            assertEquals(5, c.goster);
        }
    }

    @Test
    public void startShowsHowToPlayThenLevel1Runs()
    {
        toMenu();
        press(FIRE);
        assertEquals(6, c.goster);
        press(FIRE);
        assertEquals(10, c.goster);
        assertEquals(1, c.level);
        int diver = c.bal[0][1];
        press(LEFT);
        assertEquals(diver - c.ara, c.bal[0][1]);
        // Ticks until zaman2 is 499, so the level still runs; the next tick, number 500, shows the
        // result.
        tick(499 - c.zaman2);
        assertEquals(10, c.goster);
        tick(1);
        assertEquals(11, c.goster);
    }

    @Test
    public void resultRowsContinueToMenuToHelpAndExit() throws Exception
    {
        // Kept to check that going on to level 2 ends this SesThread and starts a new one in
        // c.sThread.
        Thread sound = c.sThread;
        play();
        endLevel(1200);
        assertEquals(11, c.goster);
        press(FIRE);
        assertEquals(2, c.level);
        assertEquals(10, c.goster);
        waitFor(() -> !sound.isAlive() && c.sThread.isAlive());
        endLevel(500);
        int[] screens = {0, 5, 8};
        for (int row = 1; row <= 2; row++)
        {
            c.goster = 11;
            c.ycord1 = 0;
            press(DOWN, row);
            press(FIRE);
            assertEquals(screens[row], c.goster);
        }
        c.goster = 11;
        press(DOWN, 3);
        press(FIRE);
        assertTrue(midlet.destroyed);
    }

    @Test
    public void theBestScoreIsStoredReadAgainAndShownOnRow6() throws Exception
    {
        play();
        endLevel(700);
        waitFor(() -> best() == 700);
        c = new diverCanvas(midlet);
        waitFor(() -> c.puan == 700);
        toMenu();
        press(DOWN, 6);
        press(FIRE);
        assertEquals(9, c.goster);
        assertEquals(700, c.nm);
    }

    @Test
    public void aSoftKeyPausesToTheMenuAndRow0ResumesTheLevel()
    {
        play();
        clearSea();
        c.level = 2;
        c.hedef2 = 345;
        c.zaman2 = 100;
        c.hostKey(SOFT, true);
        c.hostKey(SOFT, false);
        assertEquals(5, c.goster);
        c.updateScreen();
        press(FIRE);
        assertEquals(10, c.goster);
        assertEquals(2, c.level);
        assertEquals(345, c.hedef2);
        assertEquals(102, c.zaman2);
    }

    @Test
    public void moreGamesOpensThePortalAndEnds()
    {
        toMenu();
        press(DOWN, 7);
        // The stub's platformRequest prints the URL. System.out is restored in finally, even if
        // the press throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            press(FIRE);
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("http://gameportal.example/?partner=PARTNER1"));
        assertTrue(midlet.destroyed);
    }
}
