/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: the screen is 360 x 640.
 */
package javax.microedition.lcdui;

public abstract class Displayable
{
    public int getWidth()
    {
        // Fixed; a phone reports its own size.
        return 360;
    }

    public int getHeight()
    {
        return 640;
    }
}
