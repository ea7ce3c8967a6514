// Stands in for AppCompat's MenuPresenter.Callback: a menu closing, a sub menu opening.
package menu;

public interface PresenterCallback {
    void onMenuModeChange(MenuModel menu, boolean allMenusClosing);

    boolean onMenuOpened(MenuModel menu);
}
