package host;

import b.l.c.Scene;

import c.e.b.Sources;
import c.e.b.Telecast;
import c.e.c.MenuClick;
import c.e.c.MenuGroup;
import c.e.c.MenuState;

import com.hulytu.dev2.Platform;
import com.hulytu.diypi.ui.PlayerActivity;
import com.player.diyp2020.Diyp;
import com.player.diyp2020.impl.DiypImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Stand-in for the player app that loads the hooks: the arguments are source names; it prints
 * the menu, then reads events from standard input, one a line: show G F, click G C, play T.
 */
public class Host {
    public static void main(String[] args) {
        Sources.names.addAll(Arrays.asList(args));
        Platform.get().register("Shw.Special", new EchoPlugin("插件设置"));
        Diyp diyp = new DiypImpl();
        ArrayList<MenuGroup> groups = new ArrayList<>();
        diyp.onMenuCreate(groups);
        for (int i = 0; i < groups.size(); i++) {
            System.out.println(i + " " + groups.get(i).name + " " + groups.get(i).children);
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] event = line.trim().split("\\s+");
            try {
                if (event[0].equals("show")) {
                    MenuState state = new MenuState();
                    state.group = groups.get(Integer.parseInt(event[1]));
                    diyp.displayMenu(state, new MenuState.MenuHolder(), Integer.parseInt(event[2]));
                } else if (event[0].equals("click")) {
                    MenuClick click = new MenuClick();
                    click.groups = groups;
                    MenuClick.groupIndex = Integer.parseInt(event[1]);
                    MenuClick.childIndex = Integer.parseInt(event[2]);
                    diyp.onMenuChildClicked(click);
                } else if (event[0].equals("play")) {
                    int type = Integer.parseInt(event[1]);
                    System.out.println("player " + diyp.createPlayer(type));
                    diyp.updateTelecast(new Telecast(), new Scene.Cast(), type);
                    diyp.setTelevisionInfo(new PlayerActivity());
                } else {
                    System.out.println("unknown event: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("bad event: " + line + " (" + e + ")");
            }
        }
    }
}
