package host;

import com.hulytu.diypi.adapter.ViewHolder;
import com.hulytu.diypi.plugin.internal.SettingsPlugin;
import com.hulytu.diypi.settings.SettingOption;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for an outside plugin: adds its own group of two items, numbers them, and prints what
 * the hooks hand it.
 */
public class EchoPlugin implements SettingsPlugin {
    private final String name;

    public EchoPlugin(String name) {
        this.name = name;
    }

    @Override
    public SettingOption newSetting() {
        SettingOption setting = new SettingOption(name);
        setting.addItems(Arrays.asList("开启", "关闭"));
        return setting;
    }

    @Override
    public boolean updateSetting(SettingOption setting) {
        if (!setting.name.equals(name)) {
            return false;
        }
        ArrayList<String> items = setting.getItems();
        for (int i = 0; i < items.size(); i++) {
            items.set(i, (i + 1) + "." + items.get(i));
        }
        return true;
    }

    @Override
    public void displaySetting(ViewHolder holder, SettingOption setting, int flag) {
        System.out.println("display " + setting.name + " " + setting.getItems() + " flag " + flag);
    }

    @Override
    public void onSettingClicked(SettingOption setting, int index) {
        System.out.println("clicked " + setting.name + " " + setting.getItems().get(index));
    }

    @Override
    public Object invoke(Object target, String method, Object... args) {
        System.out.println("invoke " + method + " " + Arrays.toString(args));
        return null;
    }
}
