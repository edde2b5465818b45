/*
 * Checks the scoring and movement rules one at a time. Each test writes the canvas's fields
 * directly, ticks with updateScreen and reads back the score in hedef2, the sound asked for in
 * baslat, or the diver's place in bal[0]. level() gives every test the same start, and its
 * stopSound call keeps a requested sound in baslat so that it can be read. Scores reach the record
 * store on a Depo thread, so stored values are awaited with waitFor.
 */
package app1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest extends GameDriver
{
    /**
     * Before each rule: sound on with SesThread stopped, level 1 on with no points, the diver at x
     * 100 in lane 0, on swim frame 2, the sea clear.
     */
    void level() throws InterruptedException
    {
        stopSound();
        play();
        clearSea();
        c.hedef2 = 0;
        c.bal[0][5] = 2;
        c.bal[0][6] = 0;
    }

    @Test
    public void edibleFishScore100150And250OnceEach() throws Exception
    {
        level();
        // The fish spans 75 to 75 + its own width, so the diver's edge at 100 is inside it; the
        // swim frame's sprite row (2, 20 wide) would end the span at 95.
        fish(1, 7, 75, 1);
        // Type 7 scores 100 on the first tick and asks for sound 3; the next tick, with the fish
        // still in place, adds nothing.
        tick(1);
        assertEquals(100, c.hedef2);
        assertEquals(3, c.baslat);
        tick(1);
        assertEquals(100, c.hedef2);
        fish(1, 8, 75, 2);
        tick(1);
        assertEquals(250, c.hedef2);
        fish(1, 9, 75, 1);
        tick(1);
        assertEquals(500, c.hedef2);
    }

    @Test
    public void jellyfishTake10ForEachDiverEdgeInsideAndTheScoreStaysAtLeast0() throws Exception
    {
        level();
        c.hedef2 = 100;
        fish(1, 2, 90, 1);
        tick(1);
        assertEquals(90, c.hedef2);
        assertEquals(5, c.baslat);
        // Type 13 at the same x takes 20, 10 for each diver edge inside it. From 10 the score
        // stops at 0.
        fish(1, 13, 90, 2);
        tick(1);
        assertEquals(70, c.hedef2);
        c.hedef2 = 10;
        tick(1);
        assertEquals(0, c.hedef2);
    }

    @Test
    public void aSharksGrabTakes250AfterItsThreeFrames() throws Exception
    {
        level();
        c.hedef2 = 400;
        fish(1, 1, 30, 0);
        // The shark at x 30 in lane 0 asks for sound 4 within three ticks and takes 250 on the
        // fourth: 400 - 250 = 150.
        tick(3);
        assertEquals(400, c.hedef2);
        assertEquals(4, c.baslat);
        tick(1);
        assertEquals(150, c.hedef2);
    }

    @Test
    public void aBombAtLevel3Takes300() throws Exception
    {
        level();
        c.level = 3;
        c.hedef2 = 500;
        c.bom1 = 120;
        c.bom2 = 10;
        tick(4);
        assertEquals(500, c.hedef2);
        // The bomb does nothing while bom2 is 10. Set to the diver's own bal[0][2], it asks for
        // sound 2, and on the fifth tick after that it takes 300: 500 - 300 = 200.
        c.bom2 = c.bal[0][2];
        tick(4);
        assertEquals(500, c.hedef2);
        assertEquals(2, c.baslat);
        tick(1);
        assertEquals(200, c.hedef2);
    }

    @Test
    public void theLaneStaysIn0To12AndTheDiverWrapsAround() throws Exception
    {
        level();
        press(UP);
        assertEquals(0, c.ara1);
        // Lane 0 is the top and lane 12 the bottom: ara1 stays at each, with bal[0][2] at 160 and
        // 400.
        assertEquals(160, c.bal[0][2]);
        c.ara1 = 12;
        press(DOWN);
        assertEquals(12, c.ara1);
        assertEquals(400, c.bal[0][2]);
        c.bal[0][1] = -10;
        press(LEFT);
        assertEquals(360, c.bal[0][1]);
        c.bal[0][1] = 350;
        press(RIGHT);
        assertEquals(-20, c.bal[0][1]);
    }

    @Test
    public void aLevelEndsAtTick500AndNeeds1000PointsToGoOn() throws Exception
    {
        level();
        // On level 1, puan becomes the level's points, 400 and not 999 + 400. On level 2 the
        // points are added: 1000 + 700 = 1700.
        c.puan = 999;
        c.hedef2 = 400;
        c.zaman2 = 498;
        tick(1);
        assertEquals(10, c.goster);
        tick(1);
        assertEquals(11, c.goster);
        assertEquals(400, c.puan);
        waitFor(() -> best() == 400);
        press(FIRE);
        assertEquals(1, c.level);
        assertEquals(10, c.goster);

        endLevel(1000);
        waitFor(() -> best() == 1000);
        press(FIRE);
        assertEquals(2, c.level);
        endLevel(700);
        assertEquals(1700, c.puan);
        waitFor(() -> best() == 1700);
        press(FIRE);
        assertEquals(2, c.level);

        c.level = 3;
        endLevel(1000);
        press(FIRE);
        assertEquals(1, c.level);
        assertEquals(10, c.goster);
    }

    @Test
    public void theRecordStoreKeepsTheLargerScore()
    {
        // run() goes on the test's own thread, so best() can be read at once without waitFor.
        new diverCanvas.Depo(c, 500).run();
        assertEquals(500, best());
        new diverCanvas.Depo(c, 300).run();
        assertEquals(500, best());
        assertEquals(500, c.puan);
        new diverCanvas.Depo(c, 800).run();
        assertEquals(800, best());
    }
}
