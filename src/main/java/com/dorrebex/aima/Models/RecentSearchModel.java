/*
 * Holds one saved search. The two-argument constructor fills both fields at once; with the empty
 * constructor and setters, each field stays null until it is set.
 */
package com.dorrebex.aima.Models;

/**
 * One saved search: the query text and its type ("people", "post", ...), as kept in the
 * search_history table.
 */
public class RecentSearchModel {
    private String search_query;
    private String type;

    public RecentSearchModel() {
    }

    public RecentSearchModel(String search_query, String type) {
        this.search_query = search_query;
        this.type = type;
    }

    public String getSearch_query() {
        return search_query;
    }

    public void setSearch_query(String search_query) {
        this.search_query = search_query;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
