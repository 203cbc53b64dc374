package com.briteza.siss.widget.menu;

/**
 * One entry of an ActionMenu: the text it shows.
 */
public class MenuItem2 {
    private final String text;

    /**
     * The text is fixed once made; entries change through ActionMenu.setItems.
     */
    public MenuItem2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
