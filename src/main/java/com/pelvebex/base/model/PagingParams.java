/*
 * Immutable paging and search parameters created through a Builder. Each setter returns the
 * builder for chaining, and build copies the builder's current values into a new PagingParams.
 */
package com.pelvebex.base.model;

public class PagingParams {
    //查询有关的关键字搜索
    private final String keyword;

    //当前页码
    private final int page;

    //每页的条目数
    private final int pageSize;

    //总条数
    private final int total;

    //偏移量
    private final int offset;

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The constructor copies every builder field, so later changes to the builder don't affect
     * objects already built.
     */
    private PagingParams(Builder builder) {
        keyword = builder.keyword;
        page = builder.page;
        pageSize = builder.pageSize;
        offset = builder.offset;
        total = builder.total;
    }

    /**
     * Unset fields keep Java defaults: keyword is null and page, pageSize, total and offset are 0.
     * No check links offset to page and pageSize, so callers set whichever values the request
     * needs.
     */
    public static final class Builder {
        //查询有关的关键字搜索
        private String keyword;

        //当前页码
        private int page;

        //每页的条目数
        private int pageSize;

        //总条数
        private int total;

        //偏移量
        private int offset;

        public Builder() {
        }

        public PagingParams build() {
            return new PagingParams(this);
        }

        public Builder setKeyword(String val) {
            keyword = val;
            return this;
        }

        public Builder setPage(int val) {
            page = val;
            return this;
        }

        public Builder setPageSize(int val) {
            pageSize = val;
            return this;
        }

        public Builder setTotal(int val) {
            total = val;
            return this;
        }

        public Builder setOffset(int val) {
            offset = val;
            return this;
        }
    }
}
