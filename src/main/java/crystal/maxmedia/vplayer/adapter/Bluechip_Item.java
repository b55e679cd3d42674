package crystal.maxmedia.vplayer.adapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A folder of videos. Two items are equal when their paths are, which is what groups videos by
 * folder in Blue_MainActivity.updateUI.
 */
public class Bluechip_Item {

    private String name;
    private String path;
    public ArrayList<Bluechip_Video> videoList;

    public String getname() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bluechip_Item && Objects.equals(path, ((Bluechip_Item) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
