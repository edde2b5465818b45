package app1;

import javax.microedition.midlet.MIDlet;

public class diver extends MIDlet {

	diverThread gThread;
	diverCanvas gCnv;
	boolean soundOn = true;

	public diver() {
	}

	/**
	 * Canvas is built first because the thread's constructor takes it; each call makes a new pair.
	 */
	public void startApp() {
		gCnv = new diverCanvas(this);
		gThread = new diverThread(gCnv);
	    gCnv.start();
		gThread.start();
	}

	public void pauseApp() { }

	public void destroyApp(boolean unconditional) { }

}
