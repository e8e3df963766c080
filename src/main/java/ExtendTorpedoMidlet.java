import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

// локальный класс по реализации рекламной заставки -- расширение класса ampe
public class ExtendTorpedoMidlet extends ampe {

    AdvertTorpedoLi advSlip;

    Displayable originCanvas;

    public ExtendTorpedoMidlet() {

        // создание экземпляров
        advSlip = AdvertTorpedoLi.Instance(this);
        originCanvas = Display.getDisplay(this).getCurrent();
    }

    // переопределение методов MIDlet-а

    // Destroy
    public void destroyApp(boolean unconditional) {
        
        super.destroyApp(unconditional);
    }
    // Pause
    public void pauseApp() {
        
        super.pauseApp();
    }
    // Start
    public void startApp() {
        
        // текущий экран
        Displayable currentCanvas = Display.getDisplay(this).getCurrent();
        // If the screen captured at construction is the advert itself, the advert is skipped and
        // the normal start runs.
        if (originCanvas == advSlip) { // если исходный - рекламная заставка
            // стандартный старт
            super.startApp();
            return;
        }

        // инициализация начального экрана (происходит один раз, если изначально startOriginApp вызвана не была)
        if (currentCanvas != null && originCanvas == null && currentCanvas != advSlip) {
            originCanvas = currentCanvas;
        }
        
        if (advSlip.isStartScreen()) {
            Display.getDisplay(this).setCurrent(advSlip);
        } else {
            // стандартный старт
            super.startApp();
        }
    }

    // переход от рекламной заставки к исходному экрану приложения
    public void startOriginApp() {
        
        if (originCanvas == null) {
            // создание программных объектов, экран по-умолчанию
            super.startApp();
            // Whatever the normal start made current is taken as the application's own screen.
            originCanvas = Display.getDisplay(this).getCurrent();
            // зацикл до момента установки нового экрана
            while (originCanvas == advSlip) { originCanvas = Display.getDisplay(this).getCurrent(); };
        }
        // установить исходный экран приложения; если он не отобразился - стандартный старт
        Display.getDisplay(this).setCurrent(originCanvas);
        // If setting the screen did not show it, the normal start runs again.
        if (!originCanvas.isShown()) { super.startApp(); }
    }

    // уничтожение приложения
    public void destroyOriginApp() {

        destroyApp(true);
    }
}
