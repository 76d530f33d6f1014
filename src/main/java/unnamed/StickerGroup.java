package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One tab of the sticker screen. A bundled group has the path "0" and drawable ids; a group from
 * a folder on external storage has that folder's path and its file paths.
 */
public class StickerGroup implements Serializable {
    private String name;
    private String path;
    private ArrayList<String> filePaths = new ArrayList<>();
    private ArrayList<Integer> drawableIds = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ArrayList<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(ArrayList<String> filePaths) {
        this.filePaths = filePaths;
    }

    public ArrayList<Integer> getDrawableIds() {
        return drawableIds;
    }

    public void setDrawableIds(ArrayList<Integer> drawableIds) {
        this.drawableIds = drawableIds;
    }
}
