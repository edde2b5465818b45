package app1;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Drives the game as the phone does: keys through the host's entry, ticks through updateScreen. */
abstract class GameDriver
{
    /**
     * The key codes hostKey takes: arrows -1 to -4, FIRE -5 and the first soft key -6.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT = -6;

    @Rule
    public TemporaryFolder records = new TemporaryFolder();
    diver midlet = new diver();
    diverCanvas c;

    @Before
    public void newCanvas() throws Exception
    {
        // Set before the canvas is built: building it stores a best score of 0, off this thread,
        // in this test's empty folder.
        System.setProperty("rms.dir", records.getRoot().getPath());
        c = new diverCanvas(midlet);
        midlet.gThread = new diverThread(c);
        waitFor(() -> best() == 0);
    }

    /** A level's end stores its score on a thread of its own: it must not reach the next test's store. */
    @After
    public void letTheRecordsSettle() throws InterruptedException
    {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread instanceof diverCanvas.Depo)
                thread.join();
    }

    void press(int key)
    {
        c.hostKey(key, true);
        c.updateScreen();
        c.hostKey(key, false);
        c.updateScreen();
    }

    void press(int key, int times)
    {
        for (int i = 0; i < times; i++)
            press(key);
    }

    void tick(int times)
    {
        for (int i = 0; i < times; i++)
            c.updateScreen();
    }

    /** Logo, title, flags, sound screen: on to the menu. */
    void toMenu()
    {
        press(FIRE, 4);
    }

    /** Menu row 0, then FIRE on how-to-play: level 1 starts. */
    void play()
    {
        toMenu();
        press(FIRE, 2);
    }

    /** Ends SesThread's loop, so that a sound asked for stays in baslat. */
    void stopSound() throws InterruptedException
    {
        c.sThread.interrupt();
        c.sThread.join();
        // 0 is no sound asked for; 1 in ses is sound on, the value LEFT sets.
        c.baslat = 0;
        c.ses = 1;
    }

    /** No fish can reach the diver: each swims still, far below, and the bomb is off screen. */
    void clearSea()
    {
        for (int i = 1; i < 13; i++)
        {
            // Lane 50 is past the last lane, 12; a 0 in [3] keeps the fish from moving.
            c.bal[i][2] = 50;
            c.bal[i][3] = 0;
        }
        c.bom2 = 1000;
    }

    /** Sets a fish swimming still in row i. */
    void fish(int i, int type, int x, int lane)
    {
        c.bal[i] = new int[] {type, x, lane, 0, 1, 0, 0, 0, 0, 0};
    }

    void endLevel(int score)
    {
        clearSea();
        c.hedef2 = score;
        // One tick short of the level's end, so the updateScreen below ends it with this score.
        c.zaman2 = c.zaman1 - 1;
        c.updateScreen();
    }

    /** The best score in the record store, -1 while there is none. */
    static int best()
    {
        try
        {
            RecordStore rs = RecordStore.openRecordStore("Diver1", false);
            return rs.getNumRecords() == 0 ? -1 : Integer.parseInt(new String(rs.getRecord(1)));
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Up to 500 waits of 10 ms, five seconds in all, before the check fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
            Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }
}
