/*
 * Connects the host player's menu callbacks to the settings plugins registered with Platform. When
 * the menu is created, it adds a fixed set of built-in groups, then one group per plugin-supplied
 * SettingOption, and then lets each SettingsPlugin rewrite every group's items. The display and
 * click callbacks wrap the affected group in a new SettingOption and pass it to each
 * SettingsPlugin. Two playback hooks pass telecast and activity data to the plugin found under a
 * fixed key, if one is registered.
 */
package com.player.diyp2020.impl;

import b.l.c.Scene;

import c.e.b.Sources;
import c.e.b.Telecast;
import c.e.c.MenuClick;
import c.e.c.MenuGroup;
import c.e.c.MenuState;

import com.hulytu.dev2.Platform;
import com.hulytu.dev2.plugin.EnhancePlugin;
import com.hulytu.diypi.adapter.ViewHolder;
import com.hulytu.diypi.plugin.internal.SettingsPlugin;
import com.hulytu.diypi.settings.SettingOption;
import com.hulytu.diypi.ui.PlayerActivity;
import com.player.diyp2020.Diyp;
import com.player.diyp2020.OkDiyp;

import java.util.ArrayList;
import java.util.Arrays;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implementation of {@link Diyp}.
 */
public class DiypImpl extends Diyp {
    @Override
    public void displayMenu(MenuState state, MenuState.MenuHolder holder, int flag) {
        // A new SettingOption is built on every call from the group's current name and children,
        // so plugins see the items as they are now rather than a cached option.
        SettingOption setting = new SettingOption(state.group.name);
        setting.addItems(state.group.children);
        ViewHolder viewHolder = MenuViewHolder.get(holder);
        // Each SettingsPlugin is called in the order plugins() returns them, and flag is passed
        // through unchanged.
        for (EnhancePlugin plugin : Platform.get().plugins()) {
            if (plugin instanceof SettingsPlugin) {
                ((SettingsPlugin) plugin).displaySetting(viewHolder, setting, flag);
            }
        }
    }

    @Override
    public void onMenuChildClicked(MenuClick click) {
        // The group and child positions are read from the static fields MenuClick.groupIndex and
        // MenuClick.childIndex, not from the click instance, so the selection is whatever those
        // statics hold when this runs.
        MenuGroup group = click.groups.get(MenuClick.groupIndex);
        SettingOption setting = new SettingOption(group.name);
        setting.addItems(group.children);
        for (EnhancePlugin plugin : Platform.get().plugins()) {
            if (plugin instanceof SettingsPlugin) {
                ((SettingsPlugin) plugin).onSettingClicked(setting, MenuClick.childIndex);
            }
        }
    }

    @Override
    public void onMenuCreate(ArrayList<MenuGroup> groups) {
        // The built-in groups are added first, so plugin groups follow them and the update pass
        // below covers both kinds.
        onMenuInit(groups);
        ArrayList<SettingOption> options = new ArrayList<>();
        // The plugins array is fetched once and reused by both the creation loop and the update
        // loop.
        EnhancePlugin[] plugins = Platform.get().plugins();
        for (EnhancePlugin plugin : plugins) {
            if (plugin instanceof SettingsPlugin) {
                SettingOption setting = ((SettingsPlugin) plugin).newSetting();
                // A plugin whose newSetting returns null adds no group.
                if (setting != null) {
                    options.add(setting);
                }
            }
        }
        // Each collected option becomes a group with the option's name and items, appended in
        // plugin order after the built-in groups.
        for (SettingOption setting : options) {
            MenuGroup group = new MenuGroup();
            group.name = setting.name;
            group.children.addAll(setting.getItems());
            groups.add(group);
        }
        for (MenuGroup group : groups) {
            ArrayList<String> items = group.children;
            SettingOption setting = new SettingOption(group.name);
            setting.addItems(items);
            boolean update = false;
            for (EnhancePlugin plugin : plugins) {
                if (plugin instanceof SettingsPlugin) {
                    // The non-short-circuit | makes every SettingsPlugin's updateSetting run even
                    // after one has returned true. For example, returns of false, true, false call
                    // all three plugins and leave update true.
                    update = update | ((SettingsPlugin) plugin).updateSetting(setting);
                }
            }
            // Items are replaced only when some plugin reported a change. Clearing and then
            // refilling the group's own children list keeps the same list object and changes it in
            // place.
            if (update) {
                items.clear();
                items.addAll(setting.getItems());
            }
        }
    }

    /**
     * Appends the built-in groups in a fixed order. The first group is added with no children.
     */
    protected void onMenuInit(ArrayList<MenuGroup> groups) {
        MenuGroup line = new MenuGroup();
        line.name = "线路选择";
        groups.add(line);
        MenuGroup ratio = new MenuGroup();
        ratio.name = "画面比例";
        ratio.children.addAll(Arrays.asList("全屏显示", "原始比例", "16:9", "4:3"));
        groups.add(ratio);
        MenuGroup decode = new MenuGroup();
        decode.name = "解码方式";
        decode.children.add("软解");
        decode.children.add("硬解");
        decode.children.add("原生");
        decode.children.add("内置");
        decode.children.add("智能");
        groups.add(decode);
        MenuGroup timeout = new MenuGroup();
        timeout.name = "超时换源";
        timeout.children.add("5秒");
        timeout.children.add("10秒");
        timeout.children.add("15秒");
        timeout.children.add("20秒");
        timeout.children.add("25秒");
        timeout.children.add("30秒");
        groups.add(timeout);
        // With no source names, no source-management group is added, and false is written under
        // that key and committed.
        if (Sources.names.isEmpty()) {
            MySettings.get().ed.putBoolean("HIDE_示例资源站", false).commit();
        } else {
            // This group lists one fixed entry followed by every name in Sources.names, in their
            // order.
            MenuGroup source = new MenuGroup();
            source.name = "频道管理";
            source.children.add("示例资源站");
            source.children.addAll(Sources.names);
            groups.add(source);
        }

        MenuGroup agreement = new MenuGroup();
        agreement.name = "软件声明";
        agreement.children.add("郑重声明");
        agreement.children.add("本软件仅供学习");
        agreement.children.add("请于下载后");
        agreement.children.add("24小时内删除");
        agreement.children.add("禁止商用贩卖");
        agreement.children.add("否则将追究法律责任");
        groups.add(agreement);

        // This group has 33 items: three fixed entries followed by thirty more.
        MenuGroup items = new MenuGroup();
        items.name = "线路设置";
        items.children.add("点击下方");
        items.children.add("线路切换");
        items.children.add("重启即可");
        items.children.add("节目一线");
        items.children.add("节目二线");
        items.children.add("节目三线");
        items.children.add("节目四线");
        items.children.add("节目五线");
        items.children.add("节目六线");
        items.children.add("节目七线");
        items.children.add("节目八线");
        items.children.add("节目九线");
        items.children.add("节目十线");
        items.children.add("节目十一线");
        items.children.add("节目十二线");
        items.children.add("节目十三线");
        items.children.add("节目十四线");
        items.children.add("节目十五线");
        items.children.add("节目十六线");
        items.children.add("节目十七线");
        items.children.add("节目十八线");
        items.children.add("节目十九线");
        items.children.add("节目二十线");
        items.children.add("节目二十一线");
        items.children.add("节目二十二线");
        items.children.add("节目二十三线");
        items.children.add("节目二十四线");
        items.children.add("节目二十五线");
        items.children.add("节目二十六线");
        items.children.add("节目二十七线");
        items.children.add("节目二十八线");
        items.children.add("节目二十九线");
        items.children.add("节目三十线");
        groups.add(items);

        // Both this group and the next one add nine fixed items each.
        MenuGroup config = new MenuGroup();
        config.name = "显示设置";
        config.children.add("显示时间");
        config.children.add("显示网速");
        config.children.add("传统列表");
        config.children.add("EPG功能");
        config.children.add("回看列表");
        config.children.add("节目信息");
        config.children.add("隐藏序号");
        config.children.add("护眼模式");
        config.children.add("窗口播放");
        groups.add(config);

        MenuGroup prefer = new MenuGroup();
        prefer.name = "偏好设置";
        prefer.children.add("快速退出");
        prefer.children.add("换台反转");
        prefer.children.add("玩转原力");
        prefer.children.add("记忆进度");
        prefer.children.add("记忆多源");
        prefer.children.add("跨选分类");
        prefer.children.add("开启时移");
        prefer.children.add("清除数据");
        prefer.children.add("开机自启");
        groups.add(prefer);
    }

    @Override
    public IMediaPlayer createPlayer(int type) {
        return null;
    }

    @Override
    public void updateTelecast(Telecast telecast, Scene.Cast cast, int type) {
        // The plugin is looked up by a fixed key, so the call does nothing when no plugin is
        // registered under it. The method name comes from OkDiyp.genSpecialMethod, and telecast,
        // cast and type are passed in that order with a null first argument.
        EnhancePlugin plugin = Platform.obtain("Shw.Special");
        if (plugin != null) {
            plugin.invoke(null, OkDiyp.genSpecialMethod("BenchMark", "setBenchMark"), telecast,
                    cast, type);
        }
    }

    @Override
    public void setTelevisionInfo(PlayerActivity activity) {
        // Uses the same lookup as updateTelecast but a different generated method name, and
        // forwards only the activity.
        EnhancePlugin plugin = Platform.obtain("Shw.Special");
        if (plugin != null) {
            plugin.invoke(null, OkDiyp.genSpecialMethod("BenchMark", "setTelevision"), activity);
        }
    }

}
