/*
 * Stand-in for the phone's Java ME runtime (MIDP 2.0), see README: only the members the game calls.
 */
package javax.microedition.midlet;

public abstract class MIDlet
{
    /** Set by notifyDestroyed; the launcher closes its window and exits when it sees it. */
    public volatile boolean destroyed;

    protected abstract void startApp();

    protected abstract void pauseApp();

    protected abstract void destroyApp(boolean unconditional);

    public final void notifyDestroyed()
    {
        destroyed = true;
    }

    /** A phone hands the URL to its browser; this one has none, so it prints the URL and says no. */
    public final boolean platformRequest(String url)
    {
        System.out.println("platformRequest: " + url);
        return false;
    }
}
