package com.galtedor.soundmanagement.weixinclean.wxcleanui;

/**
 * One file of a category screen and whether it is checked.
 */
public class ChildEntity {
    private boolean check;
    private String path;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
