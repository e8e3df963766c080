/*
 * Runs the MIDlet in a headless MicroEmulator with an in-memory record store and the system class
 * loader, then drives it through MIDletAccess and DisplayAccess. Each test calls start first,
 * because only start fills the access and midlet fields, and calls shown before asserting so
 * queued screen changes have run.
 */
import static org.junit.Assert.*;

import java.util.concurrent.*;
import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class ExtendTorpedoMidletTest {

    MIDletAccess access;
    ExtendTorpedoMidlet midlet;

    void start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "ExtendTorpedoMidlet"});
        access = MIDletBridge.getMIDletAccess();
        midlet = (ExtendTorpedoMidlet) access.midlet;
    }

    // дождаться очереди событий, затем показанный экран
    Displayable shown() throws Exception {
        // callSerially runs the countdown after events already queued; if that takes over two
        // seconds, the await gives up and the screen is read as it is.
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(done::countDown);
        done.await(2, TimeUnit.SECONDS);
        return access.getDisplayAccess().getCurrent();
    }

    // экранная клавиша
    void press(int type) {
        DisplayAccess display = access.getDisplayAccess();
        // Every command of this type on the current screen fires, each against the displayable
        // current at that moment; with no match, nothing happens.
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command c = ((CommandUI) ui).getCommand();
            if (c.getCommandType() == type) {
                display.commandAction(c, display.getCurrent());
            }
        }
    }

    @Test
    public void startShowsAdvert() throws Exception {
        start();
        assertSame(midlet.advSlip, shown());
        assertNull(midlet.screen);
    }

    @Test
    public void goOnShowsApplication() throws Exception {
        start();
        shown();
        press(Command.OK);
        assertSame(midlet.screen, midlet.originCanvas);
        assertSame(midlet.screen, shown());
    }

    @Test
    public void exitDestroysMidlet() throws Exception {
        start();
        shown();
        press(Command.EXIT);
        // A null context means the emulator no longer holds the MIDlet, so it was destroyed.
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    @Test
    public void resumeAfterGoingOnShowsApplication() throws Exception {
        start();
        shown();
        press(Command.OK);
        access.pauseApp();
        access.startApp();
        assertSame(midlet.screen, shown());
    }

    // окно свернули и вернули на заставке
    @Test
    public void goOnAfterResumeOnAdvertShowsApplication() throws Exception {
        start();
        shown();
        // Two pause and resume cycles while the advert is up.
        access.pauseApp();
        access.startApp();
        access.pauseApp();
        access.startApp();
        assertSame(midlet.advSlip, shown());
        press(Command.OK);
        assertSame(midlet.screen, shown());
    }
}
