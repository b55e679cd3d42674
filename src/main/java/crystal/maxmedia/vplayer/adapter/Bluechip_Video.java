/*
 * Holds one video's fields as plain strings, with getters and setters that do no checks.
 */
package crystal.maxmedia.vplayer.adapter;

/**
 * One device video as Bluechip_Query reads it from MediaStore. Id and duration stay strings, as
 * the cursor gives them.
 */
public class Bluechip_Video {

    /**
     * Starts as "Unknown", so a video whose title is never set still shows that text.
     */
    private String title = "Unknown";
    /**
     * PlayerActivity plays this path as given.
     */
    private String path;
    private String parentPath;
    private String parentFolder;
    /**
     * Bluechip_ImageLoader parses this with Long.parseLong, so it must parse as a long or the
     * thumbnail load throws NumberFormatException.
     */
    private String id;
    private String duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getParentFolder() {
        return parentFolder;
    }

    public void setParentFolder(String parentFolder) {
        this.parentFolder = parentFolder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
