/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: only the members the game calls,
 * and the host's entries hostKey (a key goes down or up) and hostDraw (the window shows the screen).
 */
package javax.microedition.lcdui;

import java.awt.image.BufferedImage;

public abstract class Canvas extends Displayable
{
    /** What the phone's screen shows. */
    protected final BufferedImage screen = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);

    protected abstract void paint(Graphics g);

    protected void keyPressed(int keyCode)
    {
    }

    public void setFullScreenMode(boolean mode)
    {
    }

    /** The host calls paint once, on its own thread. */
    public final void repaint()
    {
        // Paints may overlap here; MIDP runs paint calls one at a time.
        new Thread(() -> paint(new Graphics(screen))).start();
    }

    /** A key goes down or up: -1 to -4 are the arrows, -5 FIRE, -6 and -7 the soft keys. */
    public void hostKey(int keyCode, boolean down)
    {
        if (down)
            keyPressed(keyCode);
    }

    public void hostDraw(java.awt.Graphics g)
    {
        synchronized (screen)
        {
            g.drawImage(screen, 0, 0, null);
        }
    }
}
