/*
 * Holds one page of messages: the server's total count and this page's items, each with a title,
 * content, a long Cdt value and a read flag.
 */
package com.brilelin.traveller.mvp.my.entity;

import java.util.List;

public class MessageResponse {

    /**
     * Counts all messages, not only those in Items; MessagePresenter compares it with the pages
     * fetched to decide noMore.
     */
    private int TotalCount;
    private List<Items> Items;

    public int getTotalCount() {
        return TotalCount;
    }

    public List<Items> getItems() {
        return Items;
    }

    public static class Items {
        private String Title;
        private String Content;
        private long Cdt;
        private boolean IsRead;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public long getCdt() {
            return Cdt;
        }

        public boolean isRead() {
            return IsRead;
        }
    }
}
