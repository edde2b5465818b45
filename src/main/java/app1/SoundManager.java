package app1;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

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
            InputStream aStream = SoundManager.class.getResourceAsStream(sesisim);
            Player player = Manager.createPlayer(aStream, "audio/x-wav");
            player.start();
        }
        catch (Exception e)
        {
        }
    }
}
