package com.qcloud.qclib.widget.bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tab of a [BottomNavigationBar]: its icon when selected, its title, and the icon it shows
 * when not selected (the selected icon if none is given).
 */
class BottomNavigationItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {

    @DrawableRes
    var inactiveIconRes: Int = 0
        private set

    fun setInactiveIconResource(@DrawableRes res: Int): BottomNavigationItem {
        inactiveIconRes = res
        return this
    }
}
