// Заглушка MIDlet-а оборачиваемого приложения (не код проекта)
import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public class ampe extends MIDlet {

    Form screen;

    // экран по-умолчанию
    public void startApp() {
        if (screen == null) {
            screen = new Form("ampe");
        }
        Display.getDisplay(this).setCurrent(screen);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
