/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: an off-screen buffer that
 * flushGraphics copies to the screen (never calling paint), and latched key states.
 */
package javax.microedition.lcdui.game;

import java.awt.image.BufferedImage;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas extends Canvas
{
    public static final int UP_PRESSED = 1 << 1;
    public static final int DOWN_PRESSED = 1 << 6;
    public static final int LEFT_PRESSED = 1 << 2;
    public static final int RIGHT_PRESSED = 1 << 5;
    public static final int FIRE_PRESSED = 1 << 8;
    /** The state bits of the key codes -1 (up) to -5 (fire). */
    private static final int[] BITS = {UP_PRESSED, DOWN_PRESSED, LEFT_PRESSED, RIGHT_PRESSED, FIRE_PRESSED};

    private final BufferedImage buffer = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
    private final java.awt.Graphics toScreen = screen.getGraphics();
    private final boolean suppressKeyEvents;
    private int down, latched;

    protected GameCanvas(boolean suppressKeyEvents)
    {
        this.suppressKeyEvents = suppressKeyEvents;
    }

    protected Graphics getGraphics()
    {
        return new Graphics(buffer);
    }

    /** Keys down now or pressed since the last call. */
    public synchronized int getKeyStates()
    {
        int states = down | latched;
        latched = 0;
        return states;
    }

    public void flushGraphics(int x, int y, int width, int height)
    {
        synchronized (screen)
        {
            toScreen.drawImage(buffer, x, y, x + width, y + height, x, y, x + width, y + height, null);
        }
    }

    @Override
    public void hostKey(int keyCode, boolean pressed)
    {
        // Fixed codes here; a phone maps its own key codes to these bits.
        int bit = keyCode <= -1 && keyCode >= -5 ? BITS[-keyCode - 1] : 0;
        synchronized (this)
        {
            if (pressed)
            {
                down |= bit;
                latched |= bit;
            }
            else
                down &= ~bit;
        }
        if (bit == 0 || !suppressKeyEvents)
            super.hostKey(keyCode, pressed);
    }
}
