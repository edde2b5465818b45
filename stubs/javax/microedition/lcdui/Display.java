/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: only the members the game calls.
 */
package javax.microedition.lcdui;

import java.util.HashMap;
import java.util.Map;
import javax.microedition.midlet.MIDlet;

public class Display
{
    private static final Map<MIDlet, Display> displays = new HashMap<>();
    private Displayable current;

    public static synchronized Display getDisplay(MIDlet midlet)
    {
        return displays.computeIfAbsent(midlet, m -> new Display());
    }

    public void setCurrent(Displayable next)
    {
        current = next;
    }

    public Displayable getCurrent()
    {
        return current;
    }
}
