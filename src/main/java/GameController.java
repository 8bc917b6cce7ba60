/*
 * A canvas that, once shown, repaints itself white about every 50 ms from a background thread for
 * as long as its thread field points at that thread. Clearing the field on hide or destroy ends
 * the loop, and start makes a new thread. Its single command hands control back to the midlet.
 */
import javax.microedition.lcdui.*;

public class GameController extends Canvas implements Runnable, CommandListener {

	private AppMain midlet;
	Thread thread;

	public GameController(AppMain midlet) {
		this.midlet = midlet;
	}

	public void init() {
		// The command is added only when the midlet has the game link on and is not in MIDP 1
		// mode.
		if (midlet.gameLinkEnabled && !midlet.midp1) {
			addCommand(new Command("Game", Command.SCREEN, 1));
			setCommandListener(this);
		}
		Display.getDisplay(midlet).setCurrent(this);
	}

	public void start() {
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	protected void hideNotify() {
		thread = null;
	}

	public void destroy() {
		thread = null;
	}

	public void run() {
		// Checking identity rather than interrupting lets hideNotify and destroy stop the loop
		// just by nulling the field.
		while (thread == Thread.currentThread()) {
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
	}

	public void commandAction(Command c, Displayable d) {
		midlet.openGameUrl();
	}
}
