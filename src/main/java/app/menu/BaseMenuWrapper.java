/*
 * Wraps menu items that implement SupportMenuItem in MenuItemWrapper objects and caches each
 * wrapper by its source item, so repeated lookups return the same wrapper. Other menu items, and
 * every submenu, come back unchanged. The caches are created on first use and can be trimmed by
 * group id or item id, or cleared entirely.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

abstract class BaseMenuWrapper {
  final Context context;

  BaseMenuWrapper(Context context) {
    this.context = context;
  }

  private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
  private SimpleArrayMap subMenuCache;

  final MenuItem getMenuItemWrapper(final MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
      // The cache is created only when the first support item arrives, so plain menus never
      // allocate it.
      if (menuItemCache == null) {
        menuItemCache = new SimpleArrayMap();
      }
      MenuItem wrappedItem = menuItemCache.get(supportMenuItem);
      if (wrappedItem == null) {
        wrappedItem = new MenuItemWrapper(context, supportMenuItem);
        menuItemCache.put(supportMenuItem, wrappedItem);
      }
      return wrappedItem;
    }
    return menuItem;
  }

  final SubMenu getSubMenuWrapper(final SubMenu subMenu) {
    return subMenu;
  }

  final void clearCaches() {
    if (menuItemCache != null) {
      menuItemCache.clear();
    }
    if (subMenuCache != null) {
      subMenuCache.clear();
    }
  }

  final void removeItemsByGroup(int groupId) {
    if (menuItemCache == null) return;
    // After removeAt, the next entry shifts into slot i, so i is decremented to examine that entry
    // on the next pass.
    for (int i = 0; i < menuItemCache.size(); i++) {
      final SupportMenuItem supportItem = menuItemCache.keyAt(i);
      if (supportItem.getGroupId() == groupId) {
        menuItemCache.removeAt(i);
        i--;
      }
    }
  }

  final void removeItemById(int id) {
    if (menuItemCache == null) return;
    // The loop stops at the first match, so at most one cached item with this id is removed.
    for (int i = 0; i < menuItemCache.size(); i++) {
      final SupportMenuItem supportItem = menuItemCache.keyAt(i);
      if (supportItem.getItemId() == id) {
        menuItemCache.removeAt(i);
        break;
      }
    }
  }
}
