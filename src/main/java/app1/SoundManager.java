package app1;

import javax.microedition.media.Manager;

public class SoundManager
{
    /**
     * Plays the named .wav resource once, as SesThread's players do. The second argument is not
     * read: every call passes 0. Errors are dropped, as in the game's other sound code.
     */
    public static void playSound(String sesisim, int secim)
    {
        try
        {
            // Each call builds a new player; a missing resource makes createPlayer throw, and that
            // is dropped below.
            Manager.createPlayer(SoundManager.class.getResourceAsStream(sesisim), "audio/x-wav").start();
        }
        catch (Exception e)
        {
        }
    }
}
