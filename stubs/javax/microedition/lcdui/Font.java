/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: only the members the game calls.
 */
package javax.microedition.lcdui;

import java.awt.FontMetrics;

public class Font
{
    private final FontMetrics metrics;

    Font(FontMetrics metrics)
    {
        this.metrics = metrics;
    }

    public int stringWidth(String str)
    {
        return metrics.stringWidth(str);
    }
}
