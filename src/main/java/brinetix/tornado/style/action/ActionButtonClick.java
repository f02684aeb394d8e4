package brinetix.tornado.style.action;

/**
 * Called after a message dialog's button has dismissed it.
 */
public interface ActionButtonClick {
    void onButtonClicked();
}
