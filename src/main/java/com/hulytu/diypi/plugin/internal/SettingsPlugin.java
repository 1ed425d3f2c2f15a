/*
 * Plugins that also take part in the settings menu: each may add a group, may change groups handed
 * to it, and is told when a group is shown or an item is clicked.
 */
package com.hulytu.diypi.plugin.internal;

import com.hulytu.dev2.plugin.EnhancePlugin;
import com.hulytu.diypi.adapter.ViewHolder;
import com.hulytu.diypi.settings.SettingOption;

public interface SettingsPlugin extends EnhancePlugin {
    /**
     * A group of the plugin's own for the menu, or null for none.
     */
    SettingOption newSetting();

    /**
     * Returns true when the plugin changed the setting's items.
     */
    boolean updateSetting(SettingOption setting);

    void displaySetting(ViewHolder holder, SettingOption setting, int flag);

    void onSettingClicked(SettingOption setting, int index);
}
