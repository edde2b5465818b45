/*
 * Starts the game through startApp, as the launcher does, instead of through GameDriver, so the
 * loading, the tick thread and the Display come from the real start path. One test checks the
 * tables and pictures that start loads and the first screen drawn. The other checks that pause and
 * destroy each end the tick thread.
 */
package app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class StartTest
{
    @Test
    public void startLoadsTheDataFilesAndPicturesAndShowsTheLogo() throws Exception
    {
        diver midlet = new diver();
        midlet.startApp();
        // Ends the tick thread's loop and waits for it, so that from here only the test calls
        // updateScreen.
        midlet.gThread.calistir = false;
        midlet.gThread.join();
        diverCanvas c = midlet.gCnv;
        assertSame(c, Display.getDisplay(midlet).getCurrent());

        assertEquals(4, c.letter.length);
        for (int[][] language : c.letter)
        {
            assertEquals(28, language.length);
            assertEquals(0, language[0][1]);
            // Each entry after 0 holds its [1] plus two values: letter[1][1][1] is 5, so that
            // entry has 7.
            for (int entry = 1; entry < 28; entry++)
                assertEquals(language[entry][1] + 2, language[entry].length);
        }
        assertEquals(5, c.letter[1][1][1]);
        assertEquals("A", c.harf[0]);
        assertEquals(" ", c.harf[67]);
        assertEquals(7, c.harfx[0][67][2]);
        assertEquals(9, c.harfx[1][67][2]);
        assertEquals(16, c.dizi.length);
        assertEquals(5, c.dizi[0].length);
        assertEquals(3, c.dizi[15].length);
        assertEquals(20, c.dizi[0][0][5]);
        for (int i = 0; i <= 10; i++)
            assertNotNull(c.im[0][i]);
        assertNotNull(c.resim[0]);
        assertNotNull(c.resim[2]);

        c.updateScreen();
        BufferedImage shown = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        c.hostDraw(shown.getGraphics());
        assertEquals(1, c.goster);
        assertEquals(0xFFFFFF, shown.getRGB(5, 5) & 0xFFFFFF);
        // The logo screen, goster 1, leaves the corner white and gives the centre of the 360 x 640
        // screen, (180, 320), another colour.
        assertTrue((shown.getRGB(180, 320) & 0xFFFFFF) != 0xFFFFFF);
    }

    @Test
    public void pauseStopsTheTickAndResumeGoesOnWithTheSameCanvas() throws Exception
    {
        diver midlet = new diver();
        midlet.startApp();
        diverCanvas c = midlet.gCnv;
        diverThread tick = midlet.gThread;
        midlet.pauseApp();
        tick.join(1000);
        assertFalse(tick.isAlive());
        // A second startApp keeps the same canvas; destroyApp then has to end the thread that
        // startApp left in gThread.
        midlet.startApp();
        assertSame(c, midlet.gCnv);
        midlet.destroyApp(true);
        midlet.gThread.join(1000);
        assertFalse(midlet.gThread.isAlive());
    }
}
