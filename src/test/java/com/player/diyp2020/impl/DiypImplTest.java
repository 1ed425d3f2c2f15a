/*
 * Drives the hooks through the Diyp interface with recording plugins in the shared Platform and
 * checks what each hook hands them. Platform, Sources.names, MySettings and MenuClick's indices
 * are static and outlive a test, so register clears the sources and re-puts a, b and c, replacing
 * the last test's plugins in the same order.
 */
package com.player.diyp2020.impl;

import static org.junit.Assert.assertEquals;

import b.l.c.Scene;

import c.e.b.Sources;
import c.e.b.Telecast;
import c.e.c.MenuClick;
import c.e.c.MenuGroup;
import c.e.c.MenuState;

import com.hulytu.dev2.Platform;
import com.hulytu.diypi.adapter.ViewHolder;
import com.hulytu.diypi.plugin.internal.SettingsPlugin;
import com.hulytu.diypi.settings.SettingOption;
import com.hulytu.diypi.ui.PlayerActivity;
import com.player.diyp2020.Diyp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import setting.MySettings;

public class DiypImplTest {
    /** Adds the group it is named for, unless null; appends "+" to every group it is offered. */
    static class Recorder implements SettingsPlugin {
        final String group;
        /**
         * One entry per display or click, e.g. G[1, 2]7true: name, items, flag and whether a
         * holder was present.
         */
        final List<String> log = new ArrayList<>();

        Recorder(String group) {
            this.group = group;
        }

        public SettingOption newSetting() {
            if (group == null) {
                return null;
            }
            SettingOption setting = new SettingOption(group);
            setting.addItems(Arrays.asList("x"));
            return setting;
        }

        public boolean updateSetting(SettingOption setting) {
            // Every offered group gets one +, so the count of + shows how many plugins updated it.
            setting.getItems().add("+");
            return setting.name.equals(group);
        }

        public void displaySetting(ViewHolder holder, SettingOption setting, int flag) {
            log.add(setting.name + setting.getItems() + flag + (holder != null));
        }

        public void onSettingClicked(SettingOption setting, int index) {
            log.add(setting.name + setting.getItems() + index);
        }

        public Object invoke(Object target, String method, Object... args) {
            return null;
        }
    }

    private final Diyp diyp = new DiypImpl();
    private final Recorder a = new Recorder("A");
    private final Recorder c = new Recorder("C");

    @Before
    public void register() {
        Sources.names.clear();
        Platform.get().register("a", a);
        // Offers no group, so it must add none yet still update the others.
        Platform.get().register("b", new Recorder(null));
        Platform.get().register("c", c);
    }

    private static MenuGroup group(String name, String... children) {
        MenuGroup group = new MenuGroup();
        group.name = name;
        group.children.addAll(Arrays.asList(children));
        return group;
    }

    private ArrayList<MenuGroup> create() {
        ArrayList<MenuGroup> groups = new ArrayList<>();
        diyp.onMenuCreate(groups);
        return groups;
    }

    private static String names(List<MenuGroup> groups) {
        StringBuilder names = new StringBuilder();
        for (MenuGroup group : groups) {
            names.append(group.name).append(' ');
        }
        return names.toString();
    }

    @Test
    public void builtInGroupsWithoutPlugins() {
        for (String name : new String[] {"a", "b", "c"}) {
            // These plain EnhancePlugin lambdas replace the recorders under the same names and add
            // no groups.
            Platform.get().register(name, (target, method, args) -> null);
        }
        ArrayList<MenuGroup> groups = create();
        assertEquals("线路选择 画面比例 解码方式 超时换源 软件声明 线路设置 显示设置 偏好设置 ", names(groups));
        assertEquals(Arrays.asList("全屏显示", "原始比例", "16:9", "4:3"), groups.get(1).children);
        // Building the menu leaves this flag false in the settings.
        assertEquals(false, MySettings.get().values.get("HIDE_示例资源站"));

        Sources.names.addAll(Arrays.asList("s1", "s2"));
        // Sources are read on each build: index 4 now holds 频道管理, with the built-in source first,
        // then s1 and s2.
        groups = create();
        assertEquals("频道管理", groups.get(4).name);
        assertEquals(Arrays.asList("示例资源站", "s1", "s2"), groups.get(4).children);
    }

    @Test
    public void pluginGroupsFollowAndEveryPluginUpdates() {
        ArrayList<MenuGroup> groups = create();
        // Eight built-in groups, then A and C; b's null adds nothing.
        assertEquals(10, groups.size());
        assertEquals("A C ", names(groups.subList(8, 10)));
        // For A: a adds + and returns true, yet b and c still add theirs, so a true result doesn't
        // stop the others.
        assertEquals(Arrays.asList("x", "+", "+", "+"), groups.get(8).children);
        assertEquals(Arrays.asList("x", "+", "+", "+"), groups.get(9).children);
        // The built-in group at index 1 keeps its four items; no plugin's + reaches it.
        assertEquals(Arrays.asList("全屏显示", "原始比例", "16:9", "4:3"), groups.get(1).children);
    }

    @Test
    public void displayMenuHandsTheShownGroup() {
        MenuState state = new MenuState();
        state.group = group("G", "1", "2");
        diyp.displayMenu(state, new MenuState.MenuHolder(), 7);
        assertEquals(Arrays.asList("G[1, 2]7true"), a.log);
        // c logs the same though G isn't its group, so every settings plugin is told.
        assertEquals(a.log, c.log);
    }

    @Test
    public void childClickHandsTheClickedGroupAndIndex() {
        MenuClick click = new MenuClick();
        click.groups = new ArrayList<>(Arrays.asList(group("G0", "1"), group("G1", "2", "3")));
        MenuClick.groupIndex = 1;
        MenuClick.childIndex = 0;
        diyp.onMenuChildClicked(click);
        // groups.get(groupIndex) reaches the plugins with its items, and childIndex arrives as the
        // index.
        assertEquals(Arrays.asList("G1[2, 3]0"), a.log);
        assertEquals(a.log, c.log);
    }

    @Test
    public void playbackGoesToTheSpecialPlugin() {
        List<Object> log = new ArrayList<>();
        // Stays registered for later tests, since the registry is never cleared.
        Platform.get().register("Shw.Special",
                (target, method, args) -> log.add(Arrays.asList(target, method, Arrays.asList(args))));
        Telecast telecast = new Telecast();
        Scene.Cast cast = new Scene.Cast();
        PlayerActivity activity = new PlayerActivity();
        diyp.updateTelecast(telecast, cast, 3);
        diyp.setTelevisionInfo(activity);
        // Both calls reach the special plugin with a null target, a Class.method name as
        // OkDiyp.genSpecialMethod builds it, and the hook's arguments in order.
        assertEquals(Arrays.asList(
                Arrays.asList(null, "BenchMark.setBenchMark", Arrays.asList(telecast, cast, 3)),
                Arrays.asList(null, "BenchMark.setTelevision", Arrays.asList(activity))), log);
    }
}
