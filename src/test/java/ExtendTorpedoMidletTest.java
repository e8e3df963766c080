import static org.junit.Assert.*;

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

    // ждать показа экрана
    Displayable shown(Displayable expected) throws Exception {
        for (int i = 0; i < 200 && access.getDisplayAccess().getCurrent() != expected; i++) {
            Thread.sleep(10);
        }
        return access.getDisplayAccess().getCurrent();
    }

    // экранная клавиша
    void press(int type) {
        DisplayAccess display = access.getDisplayAccess();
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
        assertSame(midlet.advSlip, shown(midlet.advSlip));
        assertNull(midlet.screen);
    }

    @Test
    public void goOnShowsApplication() throws Exception {
        start();
        shown(midlet.advSlip);
        press(Command.OK);
        assertSame(midlet.screen, midlet.originCanvas);
        assertSame(midlet.screen, shown(midlet.screen));
    }

    @Test
    public void exitDestroysMidlet() throws Exception {
        start();
        shown(midlet.advSlip);
        press(Command.EXIT);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    @Test
    public void resumeAfterGoingOnShowsApplication() throws Exception {
        start();
        shown(midlet.advSlip);
        press(Command.OK);
        access.pauseApp();
        access.startApp();
        assertSame(midlet.screen, shown(midlet.screen));
    }

    // окно свернули и вернули на заставке
    @Test
    public void goOnAfterResumeOnAdvertShowsApplication() throws Exception {
        start();
        shown(midlet.advSlip);
        access.pauseApp();
        access.startApp();
        press(Command.OK);
        assertSame(midlet.screen, shown(midlet.screen));
    }
}
