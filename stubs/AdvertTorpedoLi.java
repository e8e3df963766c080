// Заглушка рекламной заставки (рекламная сеть, не код проекта)
import javax.microedition.lcdui.*;

public class AdvertTorpedoLi extends Form implements CommandListener {

    static AdvertTorpedoLi instance;
    ExtendTorpedoMidlet midlet;
    Command next = new Command("Next", Command.OK, 1);
    boolean startScreen = true;

    AdvertTorpedoLi(ExtendTorpedoMidlet midlet) {
        super("Advert");
        this.midlet = midlet;
        append("Advert text");
        addCommand(next);
        addCommand(new Command("Exit", Command.EXIT, 1));
        setCommandListener(this);
    }

    // одна заставка на MIDlet
    public static AdvertTorpedoLi Instance(ExtendTorpedoMidlet midlet) {
        if (instance == null || instance.midlet != midlet) {
            instance = new AdvertTorpedoLi(midlet);
        }
        return instance;
    }

    public boolean isStartScreen() {
        return startScreen;
    }

    public void commandAction(Command c, Displayable d) {
        if (c == next) {
            startScreen = false;
            midlet.startOriginApp();
        } else {
            midlet.destroyOriginApp();
        }
    }
}
