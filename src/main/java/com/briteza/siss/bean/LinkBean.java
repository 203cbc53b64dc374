package com.briteza.siss.bean;

import java.util.List;

/** The wiki's headings (ItemL) and their questions (Item), each question under its heading's title. */
public class LinkBean {
    /**
     * Public fields, null until assigned.
     */
    public List<ItemL> itemLS;
    public List<Item> itemS;

    /** A heading. */
    public static class ItemL {
        private final String title;

        public ItemL(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /** A question: its heading's title, the page path it opens and its text. */
    public static class Item {
        /**
         * This title links the question to its heading. Nothing else joins an Item to an ItemL, no
         * index or id, so two headings with the same title can't be told apart.
         */
        private final String title;
        private final String url;
        private final String content;

        public Item(String title, String url, String content) {
            this.title = title;
            this.url = url;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
