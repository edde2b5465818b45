package app1;

import javax.microedition.midlet.MIDlet;

public class diver extends MIDlet {

	diverThread gThread;
	diverCanvas gCnv;
	boolean soundOn = true;

	public diver() {
	}

	/**
	 * Canvas is built first because the thread's constructor takes it. The canvas is built once; a
	 * resume after pauseApp keeps it and starts a new tick thread.
	 */
	public void startApp() {
		if (gCnv == null)
			gCnv = new diverCanvas(this);
		gThread = new diverThread(gCnv);
	    gCnv.start();
		gThread.start();
	}

	public void pauseApp() { gThread.calistir = false; }

	public void destroyApp(boolean unconditional) { gThread.calistir = false; }

}
