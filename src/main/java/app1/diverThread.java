/*
 * Runs a loop that calls the canvas's updateScreen about every 100 ms until calistir turns false,
 * skipping updates while the canvas is paused.
 */
package app1;

public class diverThread extends Thread {

	diverCanvas gCnv;
	/**
	 * Volatile, so that clearing this flag from another thread is seen by the loop and ends it.
	 */
	volatile boolean calistir = true;

	public diverThread(diverCanvas cnv) {
		gCnv = cnv;
	}
	
	public void run() {
		while( calistir ) { // sonsuz döngü
			if(!gCnv.pause) {
				gCnv.updateScreen();				
				try {
		      	  Thread.sleep(100); // durdur
		        } catch( Exception e ) {
		          System.out.println( e.getMessage() );
		        }
			}			
	    }
	}

}
