/*
 * MIDlet entry point: builds a GameController, reads the device profile and two application
 * properties, then forwards start, pause and destroy calls to the controller and opens the
 * configured game URL on request.
 */
import javax.microedition.midlet.MIDlet;

public class AppMain extends MIDlet {

	private GameController controller;
	
	private String gameUrl = "";
	boolean midp1 = false;
	boolean gameLinkEnabled = false;

	public AppMain() {
		controller = new GameController(this);
		// Only an exact "MIDP-2.0" counts as MIDP 2; any other profile string sets midp1.
		if (System.getProperty("microedition.profiles").equals("MIDP-2.0")) {
			midp1 = false;
		}else{
			midp1 = true;
		}
		try {
			// A missing property makes equals throw, which the catch treats as disabled.
			if (this.getAppProperty("GameLinkEnabled").equals("TRUE")) {
				gameLinkEnabled = true;
			}else{
				gameLinkEnabled = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			gameLinkEnabled = false;
		}
		try {
			gameUrl = this.getAppProperty("GameUrl");
		} catch (Exception e) {
			e.printStackTrace();
		}
		controller.init();
	}

	protected final void destroyApp(boolean unconditional) {
		if (controller != null) {
			controller.destroy();
		}
	}

	protected final void pauseApp() {
		if (controller != null) {
			controller.hideNotify();
		}
	}

	protected final void startApp() {
		try {
			if (controller != null) {
				controller.start();
			}
		} catch (Error e) {
			// Any failure while starting ends the MIDlet.
			notifyDestroyed();
		} catch (Exception e) {
			notifyDestroyed();
		}
	}

	public final void openGameUrl(){
		try{
			platformRequest(gameUrl);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
