/*
 * Runs the app in a headless emulator and checks the canvas thread across pause, restart and
 * destroy, then fires the screen command and looks for the game link in printed output.
 */
import java.io.*;
import org.junit.Test;
import org.microemu.*;
import org.microemu.device.ui.CommandUI;
import static org.junit.Assert.*;

public class AppMainTest {

	@Test
	public void lifecycleAndLink() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captures standard output so the link check can search it.
		System.setOut(new PrintStream(out));
		System.setProperty("microedition.profiles", "MIDP-2.0");
		org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad", "app.jad", "AppMain"});
		MIDletAccess a = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
		// Gives startup time to show the canvas and start its thread.
		Thread.sleep(500);
		DisplayAccess d = a.getDisplayAccess();
		GameController c = (GameController) d.getCurrent();
		Thread t = c.thread;
		assertTrue(t.isAlive());
		a.pauseApp();
		t.join(1000);
		assertFalse(t.isAlive());
		a.startApp();
		// Re-read because start creates a fresh Thread once the old one has ended.
		t = c.thread;
		assertTrue(t.isAlive());
		// Index 0 is the command added in init.
		d.commandAction(((CommandUI) d.getCurrentUI().getCommandsUI().elementAt(0)).getCommand(), c);
		Thread.sleep(500);
		assertTrue(out.toString().contains("http://localhost/games"));
		a.destroyApp(true);
		t.join(1000);
		assertFalse(t.isAlive());
	}
}
