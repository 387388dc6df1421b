/*
 * Wraps an AppCompat MenuBuilder and MenuPopupHelper to show a menu anchored to a view. A caller
 * constructs it, fills it with inflateMenu, sets a listener and then calls show. Selections reach
 * the listener through the MenuBuilder callback, which reads menuListener when an item is chosen,
 * so the listener may be set at any point before a selection.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class BillPopupMenu {
    private final Context context;
    private final View anchorView;
    private final MenuBuilder menu;
    final MenuPopupHelper popup;

    public BillPopupMenu(Context context, View anchor) {
        // Gravity 0 is passed down, along with the default style chosen by the next constructor.
        this(context, anchor, 0);
    }

    public BillPopupMenu(Context context, View anchor, int gravity) {
        // Uses the AppCompat popupMenuStyle attribute and no explicit style resource.
        this(context, anchor, gravity, androidx.appcompat.R.attr.popupMenuStyle, 0);
    }

    public BillPopupMenu(Context context, View anchor,
                         int gravity, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.anchorView = anchor;
        this.menu = new MenuBuilder(context);
        this.menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // With no listener set, the selection is reported as unhandled.
                if (menuListener != null) {
                    return menuListener.onMenuItemClick(item);
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        // false means the helper shows all items, not only overflow ones.
        this.popup = new MenuPopupHelper(context, this.menu, anchor,
                false, popupStyleAttr, popupStyleRes);

        this.popup.setGravity(gravity);
        this.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nothing to do when the popup closes
            }
        });

    }

    /**
     * Builds a new inflater on each call, tied to the context given at construction.
     */
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(context);
    }

    /**
     * Must run before show, since the popup lists whatever the MenuBuilder holds at that moment.
     */
    public void inflateMenu(int menuRes) {
        getMenuInflater().inflate(menuRes, this.menu);
    }


    public void setOnMenuItemClickListener(OnMenuItemSelectedListener listener) {
        menuListener = listener;

    }

    public interface OnMenuItemSelectedListener {
        boolean onMenuItemClick(MenuItem item);
    }

    OnMenuItemSelectedListener menuListener;

    public void show() {
        popup.show();

    }
}
